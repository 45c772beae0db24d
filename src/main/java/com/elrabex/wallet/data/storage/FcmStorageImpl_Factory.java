/*
 * Provider that creates a fresh FcmStorageImpl on each get(), handing it SharedPreferences taken
 * from the held provider at that moment.
 */
package com.elrabex.wallet.data.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class FcmStorageImpl_Factory implements Provider<FcmStorageImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public FcmStorageImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FcmStorageImpl get() {
    return new FcmStorageImpl(sharedPreferencesProvider.get());
  }
}
