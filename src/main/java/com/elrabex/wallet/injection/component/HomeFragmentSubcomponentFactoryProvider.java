/*
 * Each get() returns a new HomeFragmentSubcomponentFactory, an inner-class instance bound to the
 * held DaggerApplicationV2Component.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class HomeFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public HomeFragmentSubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new HomeFragmentSubcomponentFactory();
  }
}
