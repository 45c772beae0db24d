/*
 * Fills in the StringUtils and TransactionListDataManager fields of an existing
 * ReissueDetailViewModel from two providers kept since construction. A caller builds the injector
 * through create, then passes each view model to injectMembers. On every call that method asks
 * each provider for one value and assigns it straight to the matching field.
 */
package com.elrabex.wallet.ui.transactions;

import com.elrabex.wallet.data.datamanagers.TransactionListDataManager;
import com.elrabex.wallet.util.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReissueDetailViewModel_MembersInjector implements MembersInjector<ReissueDetailViewModel> {
  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<TransactionListDataManager> mTransactionListDataManagerProvider;

  private ReissueDetailViewModel_MembersInjector(
      Provider<StringUtils> mStringUtilsProvider,
      Provider<TransactionListDataManager> mTransactionListDataManagerProvider) {
    // These assert checks run only when the JVM has assertions enabled with -ea; otherwise a null
    // provider is stored and fails as a NullPointerException at the first injectMembers call.
    assert mStringUtilsProvider != null;
    this.mStringUtilsProvider = mStringUtilsProvider;
    assert mTransactionListDataManagerProvider != null;
    this.mTransactionListDataManagerProvider = mTransactionListDataManagerProvider;
  }

  @Override
  public void injectMembers(ReissueDetailViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStringUtils = mStringUtilsProvider.get();
    instance.mTransactionListDataManager = mTransactionListDataManagerProvider.get();
  }

  public static MembersInjector<ReissueDetailViewModel> create(
      Provider<StringUtils> mStringUtilsProvider,
      Provider<TransactionListDataManager> mTransactionListDataManagerProvider) {
    return new ReissueDetailViewModel_MembersInjector(mStringUtilsProvider, mTransactionListDataManagerProvider);
  }
}
