/*
 * Each get() creates a new ServiceUnavailableActivitySubcomponentFactory as an inner instance tied
 * to the held DaggerApplicationV2Component, not cached between calls.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class ServiceUnavailableActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public ServiceUnavailableActivitySubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ServiceUnavailableActivitySubcomponentFactory();
  }
}
