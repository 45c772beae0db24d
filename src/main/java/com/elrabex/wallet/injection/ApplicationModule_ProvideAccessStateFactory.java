/*
 * Returns whatever AccessState.getInstance gives on each get call; the wrapped ApplicationModule
 * is stored but not read. If getInstance returns null, checkNotNull throws a NullPointerException
 * with the given message instead of handing null to callers.
 */
package com.elrabex.wallet.injection;

import com.elrabex.wallet.data.access.AccessState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAccessStateFactory implements Factory<AccessState> {
  private final ApplicationModule module;
  
  private ApplicationModule_ProvideAccessStateFactory(ApplicationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AccessState get() {  
    return Preconditions.checkNotNull(
        AccessState.getInstance(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccessState> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideAccessStateFactory(module);
  }
}
