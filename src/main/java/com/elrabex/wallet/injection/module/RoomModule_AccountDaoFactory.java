/*
 * Provides the account DAO by reaching through the application context to its account database. A
 * null DAO is rejected with a NullPointerException rather than injected.
 */
package com.elrabex.wallet.injection.module;

import com.elrabex.wallet.App;
import com.elrabex.wallet.data.database.room.AccountDAO;

import java.util.Objects;

import javax.inject.Provider;

public final class RoomModule_AccountDaoFactory implements Provider {
    public final RoomModule module;

    public RoomModule_AccountDaoFactory(RoomModule roomModule) {
        this.module = roomModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // Resolved on each get, so the app context and its account database must already exist
        // when injection runs.
        AccountDAO accountDao = App.getAppContext().getAccountDatabase().accountDao();
        Objects.requireNonNull(accountDao, "Cannot return null from a non-@Nullable @Provides method");
        return accountDao;
    }
}
