/*
 * Supplies TransactionListStore objects through the Factory interface. create wraps an ApiModule,
 * and each get call builds a new store without using that module. The result is passed through
 * checkNotNull, so each caller receives a fresh, non-null instance.
 */
package com.elrabex.wallet.injection;

import com.elrabex.wallet.data.stores.TransactionListStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideTransactionListStoreFactory implements Factory<TransactionListStore> {
  private final ApiModule module;
  
  private ApiModule_ProvideTransactionListStoreFactory(ApiModule module) {  
    // The assert only runs when assertions are enabled; otherwise a null module is stored as is.
    assert module != null;
    this.module = module;
  }

  @Override
  public TransactionListStore get() {  
    return Preconditions.checkNotNull(
        new TransactionListStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransactionListStore> create(ApiModule module) {  
    return new ApiModule_ProvideTransactionListStoreFactory(module);
  }
}
