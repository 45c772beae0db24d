/*
 * Creates a new StringUtils from the module's Application on every get call, so two calls give two
 * distinct objects. The module comes from create and is read on each call. A null result would
 * make checkNotNull throw with the given message.
 */
package com.elrabex.wallet.injection;

import com.elrabex.wallet.util.StringUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideStringUtilsFactory implements Factory<StringUtils> {
  private final ApplicationModule module;
  
  private ApplicationModule_ProvideStringUtilsFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public StringUtils get() {  
    // A null mApplication is not rejected here; it is handed straight to the StringUtils
    // constructor.
    return Preconditions.checkNotNull(
        new StringUtils(module.mApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringUtils> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideStringUtilsFactory(module);
  }
}
