package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class DaggerApplicationV2Component$5 implements Provider {
  public final DaggerApplicationV2Component component;

  public DaggerApplicationV2Component$5(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Returns a new MarketWidgetConfigureActivity subcomponent factory bound to this component on
    // each call.
    return component.new MarketWidgetConfigureActivitySubcomponentFactory();
  }
}
