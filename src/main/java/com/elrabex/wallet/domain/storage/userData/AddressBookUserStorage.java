/*
 * Declares address book storage: users are read through a suspending call, and one or more users
 * are inserted through an RxJava Completable.
 */
package com.elrabex.wallet.domain.storage.userData;

import com.elrabex.wallet.domain.entity.userData.AddressBookUser;

import io.reactivex.Completable;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AddressBookUserStorage {
    Object getAddressBookUsers(Continuation<? super List<AddressBookUser>> continuation);

    Completable insert(AddressBookUser... users);
}
