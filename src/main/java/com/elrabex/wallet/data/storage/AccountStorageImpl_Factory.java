/*
 * Provider that creates a fresh AccountStorageImpl on each get(), handing it an AccountDAO taken
 * from the held provider at that moment.
 */
package com.elrabex.wallet.data.storage;

import com.elrabex.wallet.data.database.room.AccountDAO;

import javax.inject.Provider;

public final class AccountStorageImpl_Factory implements Provider<AccountStorageImpl> {
  public final Provider<AccountDAO> accountDaoProvider;

  public AccountStorageImpl_Factory(Provider<AccountDAO> accountDaoProvider) {
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AccountStorageImpl get() {
    return new AccountStorageImpl(accountDaoProvider.get());
  }
}
