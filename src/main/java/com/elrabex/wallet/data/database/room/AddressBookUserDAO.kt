package com.elrabex.wallet.data.database.room

import com.elrabex.wallet.data.local.userData.AddressBookUserEntity
import io.reactivex.Completable

interface AddressBookUserDAO {
    /** Blocking read of every row; call it off the main thread. */
    fun getAddressBookUsers(): List<AddressBookUserEntity>

    /** Inserts when subscribed; a row with the same address is replaced. */
    fun insert(vararg users: AddressBookUserEntity): Completable
}
