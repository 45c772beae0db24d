/*
 * javax.inject Provider that builds a ViewModelFactory from a map linking each ViewModel class to
 * a provider of that ViewModel.
 */
package com.elrabex.wallet.injection;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Provider {
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
    this.viewModelProvidersProvider = viewModelProvidersProvider;
  }

  @Override
  public Object get() {
    // The map is held here under the raw Map type, so the generic key and value types are not
    // checked again when it is passed to ViewModelFactory.
    Map viewModelProviders = viewModelProvidersProvider.get();
    return new ViewModelFactory(viewModelProviders);
  }
}
