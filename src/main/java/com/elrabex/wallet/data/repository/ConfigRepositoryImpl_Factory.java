/*
 * Provider that builds a new ConfigRepositoryImpl on each get(), pulling a ConfigApi from its held
 * provider at that moment rather than at construction.
 */
package com.elrabex.wallet.data.repository;

import com.elrabex.wallet.data.api.ConfigApi;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Provider<ConfigRepositoryImpl> {
  public final Provider<ConfigApi> configApiProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return new ConfigRepositoryImpl(configApiProvider.get());
  }
}
