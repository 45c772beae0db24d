/*
 * Fills in the PrefsUtil, StringUtils and TransactionListDataManager fields of an existing
 * TransactionDetailViewModel, using three providers kept from construction. Callers obtain the
 * injector from create and then call injectMembers on each view model, which asks every provider
 * for one value per call.
 */
package com.elrabex.wallet.ui.transactions;

import com.elrabex.wallet.data.datamanagers.TransactionListDataManager;
import com.elrabex.wallet.util.PrefsUtil;
import com.elrabex.wallet.util.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailViewModel_MembersInjector implements MembersInjector<TransactionDetailViewModel> {
  private final Provider<PrefsUtil> mPrefsUtilProvider;

  private final Provider<StringUtils> mStringUtilsProvider;

  private final Provider<TransactionListDataManager> mTransactionListDataManagerProvider;

  private TransactionDetailViewModel_MembersInjector(
      Provider<PrefsUtil> mPrefsUtilProvider,
      Provider<StringUtils> mStringUtilsProvider,
      Provider<TransactionListDataManager> mTransactionListDataManagerProvider) {
    // Assertions are checked only when the JVM runs with -ea; without it a null provider is kept
    // and fails as a NullPointerException once injectMembers calls get on it.
    assert mPrefsUtilProvider != null;
    this.mPrefsUtilProvider = mPrefsUtilProvider;
    assert mStringUtilsProvider != null;
    this.mStringUtilsProvider = mStringUtilsProvider;
    assert mTransactionListDataManagerProvider != null;
    this.mTransactionListDataManagerProvider = mTransactionListDataManagerProvider;
  }

  @Override
  public void injectMembers(TransactionDetailViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one at a time in this order, so if a later get throws, the earlier fields
    // already hold their new values.
    instance.mPrefsUtil = mPrefsUtilProvider.get();
    instance.mStringUtils = mStringUtilsProvider.get();
    instance.mTransactionListDataManager = mTransactionListDataManagerProvider.get();
  }

  public static MembersInjector<TransactionDetailViewModel> create(
      Provider<PrefsUtil> mPrefsUtilProvider,
      Provider<StringUtils> mStringUtilsProvider,
      Provider<TransactionListDataManager> mTransactionListDataManagerProvider) {
    return new TransactionDetailViewModel_MembersInjector(
        mPrefsUtilProvider, mStringUtilsProvider, mTransactionListDataManagerProvider);
  }
}
