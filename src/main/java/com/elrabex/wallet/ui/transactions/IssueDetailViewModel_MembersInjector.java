/*
 * Fills the two dependency fields of an IssueDetailViewModel from providers given at creation.
 * create builds the injector, and each injectMembers call asks both providers for a value and
 * writes the results straight into the instance's fields.
 */
package com.elrabex.wallet.ui.transactions;

import com.elrabex.wallet.data.datamanagers.TransactionListDataManager;
import com.elrabex.wallet.util.StringUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueDetailViewModel_MembersInjector implements MembersInjector<IssueDetailViewModel> {
  private final Provider<StringUtils> mStringUtilsProvider;
  private final Provider<TransactionListDataManager> mTransactionListDataManagerProvider;

  private IssueDetailViewModel_MembersInjector(Provider<StringUtils> mStringUtilsProvider, Provider<TransactionListDataManager> mTransactionListDataManagerProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert mStringUtilsProvider != null;
    this.mStringUtilsProvider = mStringUtilsProvider;
    assert mTransactionListDataManagerProvider != null;
    this.mTransactionListDataManagerProvider = mTransactionListDataManagerProvider;
  }

  @Override
  public void injectMembers(IssueDetailViewModel instance) {  
    // A null instance fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether view models share one object depends on the
    // provider passed in.
    instance.mStringUtils = mStringUtilsProvider.get();
    instance.mTransactionListDataManager = mTransactionListDataManagerProvider.get();
  }

  /**
   * This is the only way to obtain an injector, since the constructor is private.
   */
  public static MembersInjector<IssueDetailViewModel> create(Provider<StringUtils> mStringUtilsProvider, Provider<TransactionListDataManager> mTransactionListDataManagerProvider) {  
      return new IssueDetailViewModel_MembersInjector(mStringUtilsProvider, mTransactionListDataManagerProvider);
  }
}
