/*
 * javax.inject Provider that creates a TradePairsFlutterRepositoryImpl on every get() call from an
 * Android Context and an IFlutterEngineCache.
 */
package com.elrabex.wallet.flutter_interop.repository;

import android.content.Context;

import com.elrabex.wallet.flutter_interop.IFlutterEngineCache;

import javax.inject.Provider;

public final class TradePairsFlutterRepositoryImpl_Factory implements Provider {
  public final Provider<Context> contextProvider;

  public final Provider<IFlutterEngineCache> cacheProvider;

  public TradePairsFlutterRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<IFlutterEngineCache> cacheProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // Same wiring as the assets repository factory; each call resolves both providers afresh and
    // builds a distinct repository.
    return new TradePairsFlutterRepositoryImpl(contextProvider.get(), cacheProvider.get());
  }
}
