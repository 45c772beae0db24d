package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class DaggerApplicationV2Component$8 implements Provider {
  public final DaggerApplicationV2Component component;

  public DaggerApplicationV2Component$8(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Each get() builds a new ChangePasswordActivity subcomponent factory that is bound to this
    // component.
    return component.new ChangePasswordActivitySubcomponentFactory();
  }
}
