package com.elrabex.wallet.data.database.room

import androidx.room.RoomDatabase

/**
 * Per-user Room database; UserDataDatabase_Impl is its implementation.
 */
abstract class UserDataDatabase : RoomDatabase() {
    abstract fun addressBookUserDao(): AddressBookUserDAO
}
