/*
 * Provider that constructs a new IdWavesExchangeApiRepositoryImpl on each get(), taking its
 * IdWavesExchangeApiService from the held provider at call time.
 */
package com.elrabex.wallet.data.repository;

import com.elrabex.wallet.data.api.IdWavesExchangeApiService;

import javax.inject.Provider;

public final class IdWavesExchangeApiRepositoryImpl_Factory
    implements Provider<IdWavesExchangeApiRepositoryImpl> {
  public final Provider<IdWavesExchangeApiService> idWavesExchangeApiServiceProvider;

  public IdWavesExchangeApiRepositoryImpl_Factory(
      Provider<IdWavesExchangeApiService> idWavesExchangeApiServiceProvider) {
    this.idWavesExchangeApiServiceProvider = idWavesExchangeApiServiceProvider;
  }

  @Override
  public IdWavesExchangeApiRepositoryImpl get() {
    // The service provider is queried once per call, so two get() calls can receive different
    // service instances.
    return new IdWavesExchangeApiRepositoryImpl(idWavesExchangeApiServiceProvider.get());
  }
}
