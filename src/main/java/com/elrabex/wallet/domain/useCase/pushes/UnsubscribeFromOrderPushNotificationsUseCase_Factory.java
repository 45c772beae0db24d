/*
 * javax.inject Provider that builds a new UnsubscribeFromOrderPushNotificationsUseCase on each
 * get() call. It takes an UnsubscribeFromTopicUseCase and an FcmStorage from two held providers.
 */
package com.elrabex.wallet.domain.useCase.pushes;

import com.elrabex.wallet.domain.storage.FcmStorage;

import javax.inject.Provider;

public final class UnsubscribeFromOrderPushNotificationsUseCase_Factory implements Provider {
  public final Provider<UnsubscribeFromTopicUseCase> unsubscribeFromTopicUseCaseProvider;

  public final Provider<FcmStorage> fcmStorageProvider;

  public UnsubscribeFromOrderPushNotificationsUseCase_Factory(
      Provider<UnsubscribeFromTopicUseCase> unsubscribeFromTopicUseCaseProvider,
      Provider<FcmStorage> fcmStorageProvider) {
    this.unsubscribeFromTopicUseCaseProvider = unsubscribeFromTopicUseCaseProvider;
    this.fcmStorageProvider = fcmStorageProvider;
  }

  @Override
  public Object get() {
    // Both providers are read only here, so they can be chosen after the factory exists, and
    // repeated calls return separate objects.
    return new UnsubscribeFromOrderPushNotificationsUseCase(unsubscribeFromTopicUseCaseProvider.get(), fcmStorageProvider.get());
  }
}
