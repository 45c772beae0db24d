/*
 * Each get() creates a new MarketWidgetConfigureActivitySubcomponentFactory as an inner instance
 * tied to the held DaggerApplicationV2Component, not cached between calls.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class MarketWidgetConfigureActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public MarketWidgetConfigureActivitySubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MarketWidgetConfigureActivitySubcomponentFactory();
  }
}
