/*
 * javax.inject Provider that creates an UnsubscribeFromTopicUseCase on every get() call. It pairs
 * an FcmStorage with a WavesExchangeApiRepository.
 */
package com.elrabex.wallet.domain.useCase.pushes;

import com.elrabex.wallet.domain.repository.WavesExchangeApiRepository;
import com.elrabex.wallet.domain.storage.FcmStorage;

import javax.inject.Provider;

public final class UnsubscribeFromTopicUseCase_Factory implements Provider {
  public final Provider<FcmStorage> fcmStorageProvider;

  public final Provider<WavesExchangeApiRepository> wavesExchangeApiRepositoryProvider;

  public UnsubscribeFromTopicUseCase_Factory(Provider<FcmStorage> fcmStorageProvider,
      Provider<WavesExchangeApiRepository> wavesExchangeApiRepositoryProvider) {
    this.fcmStorageProvider = fcmStorageProvider;
    this.wavesExchangeApiRepositoryProvider = wavesExchangeApiRepositoryProvider;
  }

  @Override
  public Object get() {
    // Arguments are passed in constructor order, storage first and repository second. Each is
    // resolved from its provider only at this point, so nothing is fixed at construction.
    return new UnsubscribeFromTopicUseCase(fcmStorageProvider.get(), wavesExchangeApiRepositoryProvider.get());
  }
}
