package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class DaggerApplicationV2Component$3 implements Provider {
  public final DaggerApplicationV2Component component;

  public DaggerApplicationV2Component$3(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // A new ChooseLanguageFragment subcomponent factory per call, bound to this component
    // instance.
    return component.new ChooseLanguageFragmentSubcomponentFactory();
  }
}
