/*
 * Logs out the account identified by a guid and returns that guid. An email account is removed
 * through DeleteAccountUseCase. Any other account has its wallet reset and the last logged-in guid
 * cleared.
 */
package com.elrabex.wallet.domain.useCase

import com.elrabex.wallet.domain.AccessManager
import com.elrabex.wallet.domain.storage.AccountStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutUseCase(
        private val accessManager: AccessManager,
        private val accountStorage: AccountStorage,
        private val deleteAccountUseCase: DeleteAccountUseCase
) : UseCase<LogoutUseCase.Params, String> {

    override suspend fun execute(params: Params?): String {

        return withContext(Dispatchers.Main) {
            val guid = requireNotNull(params).guid
            // Runs on the Main dispatcher. A null params or an empty guid fails here, before
            // storage or AccessManager is touched.
            check(guid.isNotEmpty())
            if(accountStorage.isEmailAccount(guid)) {

                deleteAccountUseCase.execute(DeleteAccountUseCase.Params(guid))
            }
            else {
                accessManager.resetWallet(true)
                accessManager.setLastLoggedInGuid("")
            }

            return@withContext guid
        }
    }

    data class Params(val guid: String)
}
