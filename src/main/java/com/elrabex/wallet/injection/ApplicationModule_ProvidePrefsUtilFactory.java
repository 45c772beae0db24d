/*
 * Builds a fresh PrefsUtil around the module's Application each time get is called. The module is
 * passed to create, stored after an assert that runs only with assertions enabled, and read on
 * each get. checkNotNull guards against a null result.
 */
package com.elrabex.wallet.injection;

import com.elrabex.wallet.util.PrefsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePrefsUtilFactory implements Factory<PrefsUtil> {
  private final ApplicationModule module;
  
  private ApplicationModule_ProvidePrefsUtilFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PrefsUtil get() {  
    return Preconditions.checkNotNull(
        new PrefsUtil(module.mApplication),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrefsUtil> create(ApplicationModule module) {  
    return new ApplicationModule_ProvidePrefsUtilFactory(module);
  }
}
