/*
 * Reads and inserts address book entries through a Room DAO, converting between the storage entity
 * and the domain AddressBookUser by copying address and name. Reads suspend on the IO dispatcher.
 * Inserts return the DAO's Completable, so when and where that work runs is left to the
 * subscriber.
 */
package com.elrabex.wallet.data.storage.userData

import com.elrabex.wallet.data.database.room.AddressBookUserDAO
import com.elrabex.wallet.data.database.room.UserDataDatabase
import com.elrabex.wallet.data.database.room.UserDataDatabaseHolder
import com.elrabex.wallet.data.local.userData.AddressBookUserEntity
import com.elrabex.wallet.domain.entity.userData.AddressBookUser
import com.elrabex.wallet.domain.storage.userData.AddressBookUserStorage

import io.reactivex.Completable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressBookUserStorageImpl(private val userDataDatabaseHolder: UserDataDatabaseHolder) :
    AddressBookUserStorage {

    /**
     * Looked up from the holder on every access rather than cached, so it follows whatever
     * database the holder has at that moment. The cast throws if the holder's database is not a
     * UserDataDatabase.
     */
    val addressBookUserDao: AddressBookUserDAO
        get() = (userDataDatabaseHolder.database as UserDataDatabase).addressBookUserDao()

    override suspend fun getAddressBookUsers(): MutableList<AddressBookUser> {
        return withContext(Dispatchers.IO) {
            addressBookUserDao.getAddressBookUsers()
                .map { AddressBookUser(it.address, it.name) }
                .toMutableList()
        }
    }

    override fun insert(vararg addressBookUser: AddressBookUser): Completable {
        // Each domain object becomes an entity and the list is spread back into varargs. For
        // example, two users passed in become a two-element entity array in one DAO call.
        return addressBookUserDao.insert(*addressBookUser.map { AddressBookUserEntity(it.address, it.name) }.toTypedArray())
    }
}
