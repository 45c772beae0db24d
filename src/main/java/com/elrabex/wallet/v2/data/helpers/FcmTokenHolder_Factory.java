package com.elrabex.wallet.v2.data.helpers;


import javax.inject.Provider;

/** Builds a new FcmTokenHolder on every get(); the injector wraps it to keep one. */
public final class FcmTokenHolder_Factory implements Provider {
    @Override
    public Object get() {
        return new FcmTokenHolder();
    }

    public static final class InstanceHolder {
        public static final FcmTokenHolder_Factory INSTANCE = new FcmTokenHolder_Factory();
    }
}
