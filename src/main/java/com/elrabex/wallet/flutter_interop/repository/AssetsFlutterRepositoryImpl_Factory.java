/*
 * javax.inject Provider that creates an AssetsFlutterRepositoryImpl on every get() call from an
 * Android Context and an IFlutterEngineCache.
 */
package com.elrabex.wallet.flutter_interop.repository;

import android.content.Context;

import com.elrabex.wallet.flutter_interop.IFlutterEngineCache;

import javax.inject.Provider;

public final class AssetsFlutterRepositoryImpl_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<IFlutterEngineCache> cacheProvider;

  public AssetsFlutterRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<IFlutterEngineCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // The context and cache are resolved at call time, so each new repository gets whatever its
    // providers return at that moment.
    return new AssetsFlutterRepositoryImpl(contextProvider.get(), cacheProvider.get());
  }
}
