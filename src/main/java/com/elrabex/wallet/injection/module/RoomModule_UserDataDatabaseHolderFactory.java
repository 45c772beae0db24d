/*
 * Provides the user-data database holder stored on the application context. A null holder fails
 * with a NullPointerException instead of being injected.
 */
package com.elrabex.wallet.injection.module;

import com.elrabex.wallet.App;
import com.elrabex.wallet.data.database.room.UserDataDatabaseHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class RoomModule_UserDataDatabaseHolderFactory implements Provider {
    public final RoomModule module;

    public RoomModule_UserDataDatabaseHolderFactory(RoomModule roomModule) {
        this.module = roomModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // Read straight from a field of the app context; if that field is still unset, the check
        // below throws at injection time.
        UserDataDatabaseHolder userDataDatabaseHolder = App.getAppContext().userDataDatabaseHolder;
        Objects.requireNonNull(userDataDatabaseHolder, "Cannot return null from a non-@Nullable @Provides method");
        return userDataDatabaseHolder;
    }
}
