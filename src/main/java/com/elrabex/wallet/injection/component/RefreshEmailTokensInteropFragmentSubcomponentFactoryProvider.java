/*
 * Each get() creates a new RefreshEmailTokensInteropFragmentSubcomponentFactory as an inner
 * instance tied to the held DaggerApplicationV2Component, so no instance is reused between calls.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class RefreshEmailTokensInteropFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public RefreshEmailTokensInteropFragmentSubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new RefreshEmailTokensInteropFragmentSubcomponentFactory();
  }
}
