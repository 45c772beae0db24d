/*
 * Each get() returns a new MainActivitySubcomponentFactory, an inner-class instance bound to the
 * held DaggerApplicationV2Component.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class MainActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public MainActivitySubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MainActivitySubcomponentFactory();
  }
}
