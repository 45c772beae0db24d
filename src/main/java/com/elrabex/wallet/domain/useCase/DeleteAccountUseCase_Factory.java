/*
 * javax.inject Provider that builds a new DeleteAccountUseCase on each get() call. It wires the
 * use case with an AccessManager, a FirebaseAuthRepository and an
 * UnsubscribeFromOrderPushNotificationsUseCase. Each of these comes from its own held provider.
 */
package com.elrabex.wallet.domain.useCase;

import com.elrabex.wallet.domain.AccessManager;
import com.elrabex.wallet.domain.repository.FirebaseAuthRepository;
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Provider {
  /**
   * Providers are kept instead of instances, so the dependencies are resolved only when get()
   * runs, not when this factory is built.
   */
  public final Provider<AccessManager> accessManagerProvider;

  public final Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider;

  public final Provider<UnsubscribeFromOrderPushNotificationsUseCase> unsubscribeFromOrderPushNotificationsUseCaseProvider;

  public DeleteAccountUseCase_Factory(Provider<AccessManager> accessManagerProvider,
      Provider<FirebaseAuthRepository> firebaseAuthRepositoryProvider,
      Provider<UnsubscribeFromOrderPushNotificationsUseCase> unsubscribeFromOrderPushNotificationsUseCaseProvider) {
    this.accessManagerProvider = accessManagerProvider;
    this.firebaseAuthRepositoryProvider = firebaseAuthRepositoryProvider;
    this.unsubscribeFromOrderPushNotificationsUseCaseProvider = unsubscribeFromOrderPushNotificationsUseCaseProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here: two get() calls return two distinct use case objects, and whether
    // their dependencies are shared depends on the providers.
    return new DeleteAccountUseCase(accessManagerProvider.get(), firebaseAuthRepositoryProvider.get(), unsubscribeFromOrderPushNotificationsUseCaseProvider.get());
  }
}
