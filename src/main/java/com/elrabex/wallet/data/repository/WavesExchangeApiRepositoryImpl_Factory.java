/*
 * Provider that builds a new WavesExchangeApiRepositoryImpl on each get(), passing it a public and
 * an internal API service drawn from two separate providers. Neither provider is queried until
 * get() runs.
 */
package com.elrabex.wallet.data.repository;

import com.elrabex.wallet.data.api.WavesExchangeInternalApiService;
import com.elrabex.wallet.data.api.WavesExchangePublicApiService;

import javax.inject.Provider;

public final class WavesExchangeApiRepositoryImpl_Factory implements Provider<WavesExchangeApiRepositoryImpl> {
  public final Provider<WavesExchangePublicApiService> wavesExchangePublicApiServiceProvider;

  public final Provider<WavesExchangeInternalApiService> wavesExchangeInternalApiServiceProvider;

  public WavesExchangeApiRepositoryImpl_Factory(
      Provider<WavesExchangePublicApiService> wavesExchangePublicApiServiceProvider,
      Provider<WavesExchangeInternalApiService> wavesExchangeInternalApiServiceProvider) {
    this.wavesExchangePublicApiServiceProvider = wavesExchangePublicApiServiceProvider;
    this.wavesExchangeInternalApiServiceProvider = wavesExchangeInternalApiServiceProvider;
  }

  @Override
  public WavesExchangeApiRepositoryImpl get() {
    // Arguments follow constructor order, public service first and internal second; Java evaluates
    // them left to right, so the public provider is queried before the internal one on each call.
    return new WavesExchangeApiRepositoryImpl(wavesExchangePublicApiServiceProvider.get(), wavesExchangeInternalApiServiceProvider.get());
  }
}
