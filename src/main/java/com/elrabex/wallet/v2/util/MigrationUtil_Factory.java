package com.elrabex.wallet.v2.util;


import javax.inject.Provider;

/** Builds a new MigrationUtil on every get(); the injector wraps it to keep one. */
public final class MigrationUtil_Factory implements Provider {
    @Override
    public Object get() {
        return new MigrationUtil();
    }

    public static final class InstanceHolder {
        public static final MigrationUtil_Factory INSTANCE = new MigrationUtil_Factory();
    }
}
