/*
 * Supplies AccessManagerImpl to the injector from five providers, calling each once per build in
 * constructor order; the factory caches nothing itself.
 */
package com.elrabex.wallet.v2.data.manager;

import com.elrabex.wallet.App;
import com.elrabex.wallet.v2.data.helpers.AuthHelper;
import com.elrabex.wallet.v2.data.local.PreferencesHelper;
import com.elrabex.wallet.v2.util.MigrationUtil;
import com.elrabex.wallet.v2.util.PrefsUtil;

import javax.inject.Provider;

/** Builds a new AccessManagerImpl on every get() from what the providers return then. */
public final class AccessManagerImpl_Factory implements Provider {
    public final Provider<App> appProvider;
    public final Provider<PrefsUtil> prefsUtilProvider;
    public final Provider<AuthHelper> authHelperProvider;
    public final Provider<PreferencesHelper> preferencesHelperProvider;
    public final Provider<MigrationUtil> migrationUtilProvider;

    /**
     * Providers are only stored here, so nothing is built until get().
     */
    public AccessManagerImpl_Factory(Provider<App> appProvider, Provider<PrefsUtil> prefsUtilProvider, Provider<AuthHelper> authHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider, Provider<MigrationUtil> migrationUtilProvider) {
        this.appProvider = appProvider;
        this.prefsUtilProvider = prefsUtilProvider;
        this.authHelperProvider = authHelperProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
        this.migrationUtilProvider = migrationUtilProvider;
    }

    @Override
    public Object get() {
        // Separate managers built here still share the unlocked account, since AccessManagerImpl
        // keeps it in AccountStorageImpl's static state; whether they share PrefsUtil or
        // AuthHelper depends on the providers passed in.
        return new AccessManagerImpl(appProvider.get(), prefsUtilProvider.get(), authHelperProvider.get(), preferencesHelperProvider.get(), migrationUtilProvider.get());
    }
}
