package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class DaggerApplicationV2Component$14 implements Provider {
  public final DaggerApplicationV2Component component;

  public DaggerApplicationV2Component$14(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // A new ForceUpdateActivity subcomponent factory per call, holding this component as its outer
    // instance.
    return component.new ForceUpdateActivitySubcomponentFactory();
  }
}
