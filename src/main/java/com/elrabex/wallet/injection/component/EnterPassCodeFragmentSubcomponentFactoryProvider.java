/*
 * Each get() creates a new EnterPassCodeFragmentSubcomponentFactory as an inner instance tied to
 * the held DaggerApplicationV2Component.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class EnterPassCodeFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public EnterPassCodeFragmentSubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new EnterPassCodeFragmentSubcomponentFactory();
  }
}
