package com.elrabex.wallet.v2.util;

import com.elrabex.wallet.App;

import javax.inject.Provider;

/** Builds a new PrefsUtil on every get() from what the providers return then. */
public final class PrefsUtil_Factory implements Provider {
    public final Provider<App> appProvider;

    public PrefsUtil_Factory(Provider<App> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        return new PrefsUtil(appProvider.get());
    }
}
