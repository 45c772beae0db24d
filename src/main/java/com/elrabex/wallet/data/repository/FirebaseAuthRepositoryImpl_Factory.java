/*
 * Provider that creates a fresh FirebaseAuthRepositoryImpl on every get() call, fetching the
 * FirebaseAuthService from the held provider each time.
 */
package com.elrabex.wallet.data.repository;

import com.elrabex.wallet.data.api.FirebaseAuthService;

import javax.inject.Provider;

public final class FirebaseAuthRepositoryImpl_Factory
    implements Provider<FirebaseAuthRepositoryImpl> {
  /**
   * Stored, not resolved: building the factory does not touch the service.
   */
  public final Provider<FirebaseAuthService> firebaseAuthServiceProvider;

  public FirebaseAuthRepositoryImpl_Factory(
      Provider<FirebaseAuthService> firebaseAuthServiceProvider) {
    this.firebaseAuthServiceProvider = firebaseAuthServiceProvider;
  }

  @Override
  public FirebaseAuthRepositoryImpl get() {
    return new FirebaseAuthRepositoryImpl(firebaseAuthServiceProvider.get());
  }
}
