/*
 * Persists wallet accounts through a Room DAO and keeps the signed-in account in memory. Each
 * suspend call moves DAO work onto the IO dispatcher, then maps rows to domain metadata or full
 * accounts with mapper extensions. Lookups that find nothing return null, an empty string or false
 * rather than throwing. The signed-in account lives in a StateFlow in the companion object, so
 * every instance shares it. It is set, read and cleared by plain non-suspending calls that never
 * touch the database, while saving chooses the entity mapping from the account's runtime type.
 */
package com.elrabex.wallet.data.storage

import com.elrabex.wallet.data.database.room.AccountDAO
import com.elrabex.wallet.data.local.AccountEntity
import com.elrabex.wallet.data.mapper.toAccountEntity
import com.elrabex.wallet.data.mapper.toAccountMetadata
import com.elrabex.wallet.data.mapper.toWavesAccount
import com.elrabex.wallet.domain.entity.account.AccountMetadata
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.storage.AccountStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class AccountStorageImpl(val accountDao: AccountDAO) : AccountStorage {


    companion object {
        @Deprecated("Manual injection")
        @JvmField
        val authenticatedAccountState: MutableStateFlow<WavesAccount?> = MutableStateFlow(null)
    }

    override suspend fun deleteAccount(guid: String) {
        withContext(Dispatchers.IO) {
            accountDao.deleteAccount(guid)
        }
    }

    override suspend fun findByAccountName(accountName: String): AccountMetadata? =
        withContext(Dispatchers.IO) {
            // A missing row short-circuits to null before the mapper runs; the same pattern holds
            // for the address and guid lookups below.
            accountDao.findByAccountName(accountName)?.toAccountMetadata()
        }

    override suspend fun findByAddress(address: String): AccountMetadata? =
        withContext(Dispatchers.IO) {
            accountDao.findByAddress(address)?.toAccountMetadata()
        }

    override suspend fun findByGuid(guid: String): AccountMetadata? =
        withContext(Dispatchers.IO) {
            accountDao.findByGuid(guid)?.toAccountMetadata()
        }

    override suspend fun findGuidByAddress(address: String): String {
        return withContext(Dispatchers.IO) {
            // A miss gives an empty string, not null, so callers must test for emptiness instead
            // of null.
            accountDao.findGuidByAddress(address) ?: ""
        }
    }

    override suspend fun getAccount(guid: String, password: String, chainId: Byte): WavesAccount? {
        return withContext(Dispatchers.IO) {
            // Returns null when no row exists for the guid; the password and chainId are only
            // handed to the mapper.
            accountDao.getAccount(guid)?.toWavesAccount(password, chainId)
        }
    }

    override suspend fun getAccountSecret(guid: String): String? {
        return withContext(Dispatchers.IO) {
            // Returns the stored secret as is, without the mapper and without any password, unlike
            // getAccount.
            accountDao.getAccount(guid)?.accountSecret
        }
    }

    /**
     * Hands out the shared flow typed as read-only, so collectors see each set and reset but
     * cannot write through it.
     */
    override fun getAuthenticatedAccount(): StateFlow<WavesAccount?> {
        return authenticatedAccountState
    }

    override suspend fun isEmailAccount(guid: String): Boolean =
        withContext(Dispatchers.IO) {
            // An unknown guid gives false rather than an error.
            val account: AccountEntity? = accountDao.getAccount(guid)
            // account type 1 marks an e-mail account
            account != null && account.accountType == 1
        }

    override suspend fun listAccounts(): List<AccountMetadata> {
        return withContext(Dispatchers.IO) {
            // An empty table gives an empty list.
            accountDao.listAccounts().map { entity -> entity.toAccountMetadata() }
        }
    }

    override suspend fun getWalletName(guid: String): String? =
        withContext(Dispatchers.IO) {
            accountDao.getAccount(guid)?.accountName
        }

    override suspend fun listSeedAccounts(): List<AccountMetadata> =
        withContext(Dispatchers.IO) {
            // Only the DAO query picks out seed accounts; nothing is filtered here.
            accountDao.listSeedAccounts().map { entity -> entity.toAccountMetadata() }
        }

    /**
     * Reads the current value synchronously. It is true only between a setAuthenticatedAccount
     * call and the next reset.
     */
    override fun isAuthenticated(): Boolean =
        authenticatedAccountState.value != null

    override fun resetAuthenticatedAccount() {
        authenticatedAccountState.value = null
    }

    override suspend fun saveAccount(account: WavesAccount, password: String) {
        withContext(Dispatchers.IO) {
            // Any WavesAccount that is neither SeedAccount nor EmailAccount throws before the DAO
            // is reached, so nothing is written.
            val entity: AccountEntity =
                when (account) {
                    is SeedAccount -> account.toAccountEntity(password)
                    is EmailAccount -> account.toAccountEntity(password)
                    else -> throw UnsupportedOperationException("unknown account type")
                }
            accountDao.saveAccount(entity)
        }
    }

    override suspend fun saveWalletData(
        guid: String,
        accountName: String,
        address: String,
        walletId: String,
        accountSecret: String,
        isBackedUp: Boolean,
        isPinRequired: Boolean
    ) {
        withContext(Dispatchers.IO) {
            // A legacy seed wallet: walletId is kept as its wavesUserId. The backup and PIN flags
            // have no column; MFA and news stay off as for any seed account.
            accountDao.saveAccount(
                AccountEntity(
                    guid = guid,
                    accountName = accountName,
                    address = address,
                    accountSecret = accountSecret,
                    wavesUserId = walletId,
                    accountType = 0,
                    isMfaEnabled = false,
                    subscribedToNews = false
                )
            )
        }
    }

    override fun setAuthenticatedAccount(account: WavesAccount) {
        // Overwrites any previous account without checks and writes nothing to the database.
        authenticatedAccountState.value = account
    }

    override suspend fun updateAccountName(guid: String, accountName: String) {
        withContext(Dispatchers.IO) {
            accountDao.updateAccountName(guid, accountName)
        }
    }

    override suspend fun updateWavesUserId(guid: String, wavesUserId: String?) {
        withContext(Dispatchers.IO) {
            // A null id is stored as an empty string, so this call never passes null to the
            // column.
            accountDao.updateWavesUserId(guid, wavesUserId ?: "")
        }
    }
}
