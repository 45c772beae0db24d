/*
 * javax.inject Provider that builds a new LogoutUseCase on each get() call from an AccessManager,
 * an AccountStorage and a DeleteAccountUseCase, each supplied by its own provider.
 */
package com.elrabex.wallet.domain.useCase;

import com.elrabex.wallet.domain.AccessManager;
import com.elrabex.wallet.domain.storage.AccountStorage;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Provider {
  public final Provider<AccessManager> accessManagerProvider;

  public final Provider<AccountStorage> accountStorageProvider;

  public final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public LogoutUseCase_Factory(Provider<AccessManager> accessManagerProvider,
      Provider<AccountStorage> accountStorageProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.accessManagerProvider = accessManagerProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public Object get() {
    // The DeleteAccountUseCase constructor itself needs three more dependencies, so resolving this
    // one provider can pull in a chain of further providers.
    return new LogoutUseCase(accessManagerProvider.get(), accountStorageProvider.get(), deleteAccountUseCaseProvider.get());
  }
}
