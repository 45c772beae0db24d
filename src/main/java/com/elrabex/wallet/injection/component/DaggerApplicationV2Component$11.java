package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class DaggerApplicationV2Component$11 implements Provider {
  public final DaggerApplicationV2Component component;

  public DaggerApplicationV2Component$11(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // A new EnterPassCodeActivity subcomponent factory per call, bound to this component instance.
    return component.new EnterPassCodeActivitySubcomponentFactory();
  }
}
