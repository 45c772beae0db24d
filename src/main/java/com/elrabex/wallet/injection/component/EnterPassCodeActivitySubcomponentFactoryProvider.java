/*
 * Each get() creates a new EnterPassCodeActivitySubcomponentFactory as an inner instance tied to
 * the held DaggerApplicationV2Component.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class EnterPassCodeActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public EnterPassCodeActivitySubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new EnterPassCodeActivitySubcomponentFactory();
  }
}
