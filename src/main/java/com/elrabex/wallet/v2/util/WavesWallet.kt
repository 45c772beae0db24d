package com.elrabex.wallet.v2.util

import com.elrabex.wallet.data.storage.AccountStorageImpl
import com.elrabex.wallet.domain.entity.account.SeedAccount

/** The unlocked seed wallet held in memory. */
object WavesWallet {

    /**
     * Rebuilds the unlocked wallet of [guid] from its [seed]; [password] is the one the wallet is
     * now stored under.
     */
    fun createWallet(seed: String, password: String, guid: String): SeedAccount {
        val current = AccountStorageImpl.authenticatedAccountState.value
        return SeedAccount(current?.name.orEmpty(), seed.toByteArray(), EnvironmentManager.netCode, guid,
            current?.wavesUserId.orEmpty()).also { AccountStorageImpl.authenticatedAccountState.value = it }
    }
}
