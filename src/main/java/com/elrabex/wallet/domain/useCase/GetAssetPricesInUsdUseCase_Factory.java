/*
 * javax.inject Provider that returns a fresh GetAssetPricesInUsdUseCase on every get() call.
 */
package com.elrabex.wallet.domain.useCase;

import com.elrabex.wallet.domain.repository.TradePairsRepository;

import javax.inject.Provider;

public final class GetAssetPricesInUsdUseCase_Factory implements Provider {
  public final Provider<TradePairsRepository> tradePairsRepositoryProvider;

  public GetAssetPricesInUsdUseCase_Factory(Provider<TradePairsRepository> tradePairsRepositoryProvider) {
    this.tradePairsRepositoryProvider = tradePairsRepositoryProvider;
  }

  @Override
  public Object get() {
    // The repository is taken from its provider at call time, not when this factory is built.
    return new GetAssetPricesInUsdUseCase(tradePairsRepositoryProvider.get());
  }
}
