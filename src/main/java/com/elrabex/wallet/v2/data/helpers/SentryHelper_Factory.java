package com.elrabex.wallet.v2.data.helpers;

import com.elrabex.wallet.App;

import javax.inject.Provider;

/** Builds a new SentryHelper on every get() from what the providers return then. */
public final class SentryHelper_Factory implements Provider {
    public final Provider<App> appProvider;

    public SentryHelper_Factory(Provider<App> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        return new SentryHelper(appProvider.get());
    }
}
