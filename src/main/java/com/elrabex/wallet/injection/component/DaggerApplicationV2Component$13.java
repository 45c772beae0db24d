package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class DaggerApplicationV2Component$13 implements Provider {
  public final DaggerApplicationV2Component component;

  public DaggerApplicationV2Component$13(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each get() creates a new DevOptionsActivity subcomponent factory bound to this component.
    return component.new DevOptionsActivitySubcomponentFactory();
  }
}
