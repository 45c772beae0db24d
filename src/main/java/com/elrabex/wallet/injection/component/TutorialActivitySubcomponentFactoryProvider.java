/*
 * Each get() returns a new TutorialActivitySubcomponentFactory, an inner-class instance bound to
 * the held DaggerApplicationV2Component.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class TutorialActivitySubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public TutorialActivitySubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new TutorialActivitySubcomponentFactory();
  }
}
