/*
 * Each get() returns a new AuthActivitySubcomponentFactory, an inner-class instance bound to the
 * held DaggerApplicationV2Component.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class AuthActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public AuthActivitySubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AuthActivitySubcomponentFactory();
  }
}
