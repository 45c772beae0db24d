/*
 * Provider that builds a new AddressBookUserStorageImpl on each get(), passing it a
 * UserDataDatabaseHolder from the held provider, which is queried only when get() runs.
 */
package com.elrabex.wallet.data.storage.userData;

import com.elrabex.wallet.data.database.room.UserDataDatabaseHolder;

import javax.inject.Provider;

public final class AddressBookUserStorageImpl_Factory implements Provider<AddressBookUserStorageImpl> {
  public final Provider<UserDataDatabaseHolder> userDataDatabaseHolderProvider;

  public AddressBookUserStorageImpl_Factory(
      Provider<UserDataDatabaseHolder> userDataDatabaseHolderProvider) {
    this.userDataDatabaseHolderProvider = userDataDatabaseHolderProvider;
  }

  @Override
  public AddressBookUserStorageImpl get() {
    return new AddressBookUserStorageImpl(userDataDatabaseHolderProvider.get());
  }
}
