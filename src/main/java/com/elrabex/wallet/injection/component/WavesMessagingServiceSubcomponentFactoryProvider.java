/*
 * Each get() creates a new WavesMessagingServiceSubcomponentFactory as an inner instance tied to
 * the held DaggerApplicationV2Component.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class WavesMessagingServiceSubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public WavesMessagingServiceSubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new WavesMessagingServiceSubcomponentFactory();
  }
}
