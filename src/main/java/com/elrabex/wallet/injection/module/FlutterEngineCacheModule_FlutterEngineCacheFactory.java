/*
 * Hands out the FlutterEngineCacheImpl singleton after checking that the module reference is
 * non-null.
 */
package com.elrabex.wallet.injection.module;

import com.elrabex.wallet.flutter_interop.FlutterEngineCacheImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class FlutterEngineCacheModule_FlutterEngineCacheFactory implements Provider {
    public final FlutterEngineCacheModule module;

    public FlutterEngineCacheModule_FlutterEngineCacheFactory(FlutterEngineCacheModule flutterEngineCacheModule) {
        this.module = flutterEngineCacheModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // Returns the static INSTANCE reference, so every injection point shares one engine cache
        // object.
        return FlutterEngineCacheImpl.INSTANCE;
    }
}
