/*
 * Provider that builds a new TradePairsRepositoryImpl on each get(), giving it a
 * TradePairsFlutterRepository, the rate-details interface declared alongside, fetched from the
 * held provider at call time.
 */
package com.elrabex.wallet.data.repository;

import com.elrabex.wallet.data.flutter_interop.TradePairsFlutterRepository;

import javax.inject.Provider;

public final class TradePairsRepositoryImpl_Factory implements Provider<TradePairsRepositoryImpl> {
  public final Provider<TradePairsFlutterRepository> tradePairsFlutterRepositoryProvider;

  public TradePairsRepositoryImpl_Factory(
      Provider<TradePairsFlutterRepository> tradePairsFlutterRepositoryProvider) {
    this.tradePairsFlutterRepositoryProvider = tradePairsFlutterRepositoryProvider;
  }

  @Override
  public TradePairsRepositoryImpl get() {
    return new TradePairsRepositoryImpl(tradePairsFlutterRepositoryProvider.get());
  }
}
