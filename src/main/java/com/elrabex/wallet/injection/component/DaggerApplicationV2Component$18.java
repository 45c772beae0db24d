package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class DaggerApplicationV2Component$18 implements Provider {
  public final DaggerApplicationV2Component component;

  public DaggerApplicationV2Component$18(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // A new EnterPassCodeFragment subcomponent factory per call, tied to this component instance.
    return component.new EnterPassCodeFragmentSubcomponentFactory();
  }
}
