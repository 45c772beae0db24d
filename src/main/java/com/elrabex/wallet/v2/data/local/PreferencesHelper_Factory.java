package com.elrabex.wallet.v2.data.local;

import com.elrabex.wallet.App;

import javax.inject.Provider;

/** Builds a new PreferencesHelper on every get() from what the providers return then. */
public final class PreferencesHelper_Factory implements Provider {
    public final Provider<App> appProvider;

    public PreferencesHelper_Factory(Provider<App> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        return new PreferencesHelper(appProvider.get());
    }
}
