/*
 * Fills in the StringUtils and TransactionListDataManager fields of an existing
 * UnknownDetailViewModel from two providers stored at construction. Because the constructor is
 * private, create is the only way to build the injector.
 */
package com.elrabex.wallet.ui.transactions;

import com.elrabex.wallet.data.datamanagers.TransactionListDataManager;
import com.elrabex.wallet.util.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnknownDetailViewModel_MembersInjector implements MembersInjector<UnknownDetailViewModel> {
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<TransactionListDataManager> mTransactionListDataManagerProvider;

  private UnknownDetailViewModel_MembersInjector(
      Provider<StringUtils> mStringUtilsProvider,
      Provider<TransactionListDataManager> mTransactionListDataManagerProvider) {
    assert mStringUtilsProvider != null;
    this.mStringUtilsProvider = mStringUtilsProvider;
    assert mTransactionListDataManagerProvider != null;
    this.mTransactionListDataManagerProvider = mTransactionListDataManagerProvider;
  }

  @Override
  public void injectMembers(UnknownDetailViewModel instance) {
    // A null target is rejected before any provider is asked, so no get call is made for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so UnknownDetailViewModel must keep them non-private within
    // this package, and each call asks both providers again.
    instance.mStringUtils = mStringUtilsProvider.get();
    instance.mTransactionListDataManager = mTransactionListDataManagerProvider.get();
  }

  public static MembersInjector<UnknownDetailViewModel> create(
      Provider<StringUtils> mStringUtilsProvider,
      Provider<TransactionListDataManager> mTransactionListDataManagerProvider) {
    return new UnknownDetailViewModel_MembersInjector(
        mStringUtilsProvider, mTransactionListDataManagerProvider);
  }
}
