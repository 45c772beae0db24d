/*
 * Builds a new AppUtil from the module's Application on each get call, so callers do not share an
 * instance through this factory. checkNotNull rejects a null result, and the private constructor
 * leaves create as the only way to obtain the factory.
 */
package com.elrabex.wallet.injection;

import com.elrabex.wallet.util.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppUtilFactory implements Factory<AppUtil> {
  private final ApplicationModule module;
  
  private ApplicationModule_ProvideAppUtilFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AppUtil get() {  
    return Preconditions.checkNotNull(
        new AppUtil(module.mApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppUtil> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideAppUtilFactory(module);
  }
}
