/*
 * Supplies AuthHelper to the injector: the constructor keeps three providers without calling them,
 * and get() calls each one once, in constructor order, to build the helper.
 */
package com.elrabex.wallet.v2.data.helpers;

import com.elrabex.wallet.data.database.room.UserDataDatabaseHolder;
import com.elrabex.wallet.v2.util.MigrationUtil;
import com.elrabex.wallet.v2.util.PrefsUtil;

import javax.inject.Provider;

/** Builds a new AuthHelper on every get() from what the providers return then. */
public final class AuthHelper_Factory implements Provider {
    public final Provider<PrefsUtil> prefsUtilProvider;
    public final Provider<UserDataDatabaseHolder> userDataDatabaseHolderProvider;
    public final Provider<MigrationUtil> migrationUtilProvider;

    public AuthHelper_Factory(Provider<PrefsUtil> prefsUtilProvider, Provider<UserDataDatabaseHolder> userDataDatabaseHolderProvider, Provider<MigrationUtil> migrationUtilProvider) {
        this.prefsUtilProvider = prefsUtilProvider;
        this.userDataDatabaseHolderProvider = userDataDatabaseHolderProvider;
        this.migrationUtilProvider = migrationUtilProvider;
    }

    @Override
    public Object get() {
        // The factory holds no helper, so whether helpers share the prefs, database holder and
        // migration helper is decided by the providers passed in.
        return new AuthHelper(prefsUtilProvider.get(), userDataDatabaseHolderProvider.get(), migrationUtilProvider.get());
    }
}
