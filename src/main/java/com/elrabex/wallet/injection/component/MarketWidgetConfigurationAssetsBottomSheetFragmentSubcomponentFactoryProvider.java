/*
 * Each get() creates a new MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactory
 * as an inner instance tied to the held DaggerApplicationV2Component, so every call yields a
 * distinct object.
 */
package com.elrabex.wallet.injection.component;

import javax.inject.Provider;

public class MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactoryProvider implements Provider {
  public final DaggerApplicationV2Component component;

  public MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactoryProvider(DaggerApplicationV2Component component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MarketWidgetConfigurationAssetsBottomSheetFragmentSubcomponentFactory();
  }
}
