package com.elrabex.wallet.v2.data.helpers

import androidx.room.Room
import com.elrabex.wallet.App
import com.elrabex.wallet.data.database.room.UserDataDatabase
import com.elrabex.wallet.data.database.room.UserDataDatabaseHolder
import com.elrabex.wallet.v2.util.MigrationUtil
import com.elrabex.wallet.v2.util.PrefsUtil

/** Opens the per-user database of the signed-in wallet. */
class AuthHelper(
    val prefsUtil: PrefsUtil,
    val userDataDatabaseHolder: UserDataDatabaseHolder,
    val migrationUtil: MigrationUtil
) {
    /**
     * Opens the user database of [guid] into the holder, closing the one open before; an empty
     * guid leaves no user database open.
     */
    @Synchronized
    fun configureDB(guid: String) {
        userDataDatabaseHolder.database?.close()
        userDataDatabaseHolder.database = if (guid.isEmpty()) null else
            Room.databaseBuilder(App.getAppContext(), UserDataDatabase::class.java, "$guid-user-data").build()
    }
}
