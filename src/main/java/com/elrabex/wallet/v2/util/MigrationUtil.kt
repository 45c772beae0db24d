package com.elrabex.wallet.v2.util

import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.v2.data.local.PreferencesHelper

/**
 * Moves the seed wallets of the old storage into the accounts database. The old storage lists the
 * wallets of an environment under the global key "<environment>_wallet_guids" (guids separated by
 * commas) and keeps each wallet's fields under "<guid><field>".
 */
class MigrationUtil {

    suspend fun moveSeedWalletsToDatabase(
        environment: ClientEnvironment,
        preferencesHelper: PreferencesHelper,
        prefsUtil: PrefsUtil,
        accountStorage: AccountStorage
    ) {
        val listKey = environment.name + KEY_WALLET_GUIDS
        val guids = prefsUtil.getGlobalValue(listKey, "").split(',').filter { it.isNotBlank() }
        guids.forEach { guid ->
            accountStorage.saveWalletData(
                guid,
                prefsUtil.getValue(guid, KEY_NAME),
                prefsUtil.getValue(guid, KEY_ADDRESS),
                prefsUtil.getValue(guid, KEY_WALLET_ID),
                prefsUtil.getValue(guid, KEY_SECRET),
                prefsUtil.getGuidValue(guid, KEY_BACKED_UP, false),
                prefsUtil.getGuidValue(guid, KEY_PIN_REQUIRED, true)
            )
        }
        prefsUtil.removeGlobalValue(listKey)
    }

    companion object {
        const val KEY_WALLET_GUIDS = "_wallet_guids"
        const val KEY_NAME = "wallet_name"
        const val KEY_ADDRESS = "wallet_address"
        const val KEY_WALLET_ID = "wallet_id"
        const val KEY_SECRET = "wallet_secret"
        const val KEY_BACKED_UP = "wallet_backed_up"
        const val KEY_PIN_REQUIRED = "wallet_pin_required"
    }
}
