/*
 * Locking and unlocking come down to one shared state. setAccount fills it and opens the wallet's
 * user database through AuthHelper, and resetWallet empties it. While it is empty, getLoggedInGuid
 * falls back to the stored last guid. Per-wallet settings are kept in PrefsUtil by guid, and
 * account rows go through AccountStorageImpl, whose lookups the non-suspend methods wait for with
 * runBlocking.
 */
package com.elrabex.wallet.v2.data.manager

import com.elrabex.wallet.App
import com.elrabex.wallet.data.storage.AccountStorageImpl
import com.elrabex.wallet.domain.AccessManager
import com.elrabex.wallet.domain.entity.account.AccountMetadata
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.v2.data.helpers.AuthHelper
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.util.MigrationUtil
import com.elrabex.wallet.v2.util.PrefsUtil
import kotlinx.coroutines.runBlocking

/**
 * The signed-in wallet: the authenticated account (shared through AccountStorageImpl), the last
 * logged-in guid, the fingerprint flag and the wrong-passcode counts of each wallet.
 */
class AccessManagerImpl(
    val app: App,
    val prefsUtil: PrefsUtil,
    val authHelper: AuthHelper,
    val preferencesHelper: PreferencesHelper,
    val migrationUtil: MigrationUtil
) : AccessManager {

    /**
     * Built on first use, so constructing the manager does not touch the account database.
     */
    private val accountStorage by lazy { AccountStorageImpl(app.accountDatabase.accountDao()) }

    /**
     * Static state of AccountStorageImpl, so every instance of this manager sees the same unlocked
     * account.
     */
    private val authenticated get() = AccountStorageImpl.authenticatedAccountState

    override suspend fun setAccount(account: WavesAccount) {
        authenticated.value = account
        // Compared before lastLoggedInGuid is overwritten below. Unlocking the same wallet again
        // keeps its open database, while a different guid closes the old one and opens the new
        // one.
        if (account.guid != lastLoggedInGuid) {
            authHelper.configureDB(account.guid)
        }
        lastLoggedInGuid = account.guid
    }

    override suspend fun setAccount(guid: String, passcode: String) {
        lastLoggedInGuid = guid
        authHelper.configureDB(guid)
    }

    override fun setCurrentAccountBackupDone() {
        prefsUtil.setValueInternal(getLoggedInGuid() + "skip_backup", false)
    }

    /**
     * Throws IllegalStateException while locked; check isAuthenticated first.
     */
    override fun getAccount(): WavesAccount = checkNotNull(authenticated.value) { "No account is unlocked" }

    override fun isAuthenticated(): Boolean = authenticated.value != null

    override fun getWalletAddress(guid: String): String =
        runBlocking { accountStorage.findByGuid(guid)?.address } ?: ""

    override fun findGuidBy(address: String): String = runBlocking { accountStorage.findGuidByAddress(address) }

    /** The seed of the unlocked wallet. */
    override fun getWalletData(passcode: String): String = getAccount().secret

    override fun storeWalletData(passcode: String, seed: String, encodedKey: String, useFingerprint: Boolean): String {
        val guid = getLoggedInGuid()
        setUseFingerPrint(guid, useFingerprint)
        return guid
    }

    override fun deleteCurrentWavesWallet(): Boolean {
        deleteAccountWithGuid(getLoggedInGuid())
        return true
    }

    /** Locks the wallet; with [isDeleteAll] its user database is closed too. */
    override fun resetWallet(isDeleteAll: Boolean) {
        authenticated.value = null
        if (isDeleteAll) {
            // An empty guid makes AuthHelper close the open user database and open none.
            authHelper.configureDB("")
        }
    }

    override fun deleteAccountWithGuid(guid: String) {
        // Blocks until the row is removed; the per-guid settings are cleared after that.
        runBlocking { accountStorage.deleteAccount(guid) }
        prefsUtil.removeValue(guid, "encrypted_password")
        prefsUtil.removeValue(guid, KEY_USE_FINGERPRINT)
        resetPassCodeInputFails(guid)
    }

    override fun setLastLoggedInGuid(guid: String) {
        prefsUtil.setGlobalValue(PrefsUtil.GLOBAL_LOGGED_IN_GUID, guid)
    }

    override fun getLastLoggedInGuid(): String = prefsUtil.lastLoggedInGuid

    /**
     * While an account is unlocked, its guid wins over the stored last guid.
     */
    override fun getLoggedInGuid(): String = authenticated.value?.guid ?: lastLoggedInGuid

    override fun setUseFingerPrint(guid: String, use: Boolean) {
        prefsUtil.setValueInternal(guid + KEY_USE_FINGERPRINT, use)
    }

    override fun isUseFingerPrint(guid: String): Boolean = prefsUtil.getGuidValue(guid, KEY_USE_FINGERPRINT, false)

    override fun setPassCodeInputFails(guid: String, fails: Int) {
        prefsUtil.setValue(guid, KEY_PASSCODE_FAILS, fails.toString())
    }

    override fun resetPassCodeInputFails(guid: String) {
        prefsUtil.removeValue(guid, KEY_PASSCODE_FAILS)
    }

    /**
     * Stored as text: "3" reads as 3, and a missing or non-numeric value reads as 0.
     */
    override fun getPassCodeInputFails(guid: String): Int = prefsUtil.getValue(guid, KEY_PASSCODE_FAILS).toIntOrNull() ?: 0

    suspend fun listSeedAccounts(): List<AccountMetadata> = accountStorage.listSeedAccounts()

    companion object {
        const val KEY_USE_FINGERPRINT = "use_fingerprint"
        const val KEY_PASSCODE_FAILS = "passcode_fails"
    }
}
