/*
 * Each get() creates a new ConfigUpdaterServiceSubcomponentFactory as an inner instance tied to
 * the held DaggerApplicationV2Component.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class ConfigUpdaterServiceSubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public ConfigUpdaterServiceSubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new ConfigUpdaterServiceSubcomponentFactory();
  }
}
