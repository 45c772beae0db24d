package com.elrabex.wallet.v2.util;


import javax.inject.Provider;

/** Builds a new AndroidSchedulerProvider on every get(); the injector wraps it to keep one. */
public final class AndroidSchedulerProvider_Factory implements Provider {
    @Override
    public Object get() {
        return new AndroidSchedulerProvider();
    }

    public static final class InstanceHolder {
        public static final AndroidSchedulerProvider_Factory INSTANCE = new AndroidSchedulerProvider_Factory();
    }
}
