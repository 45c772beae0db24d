package com.elrabex.wallet.data.database.room

import androidx.room.RoomDatabase

/**
 * Holds the signed-in user's database (a [UserDataDatabase]); AuthHelper.configureDB replaces it,
 * and it is null while no user is signed in.
 */
class UserDataDatabaseHolder {
    var database: RoomDatabase? = null
}
