/*
 * Deletes a locally stored account on the main dispatcher. It looks up the account's wallet
 * address, unsubscribes that address from order push notifications and tries to revoke the
 * passcode. It then deletes the account, resets the wallet and clears the last logged-in guid,
 * returning the deleted guid.
 */
package com.elrabex.wallet.domain.useCase

import com.elrabex.wallet.domain.AccessManager
import com.elrabex.wallet.domain.repository.FirebaseAuthRepository
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class DeleteAccountUseCase(
    private val accessManager: AccessManager,
    private val firebaseAuthRepository: FirebaseAuthRepository,
    private val unsubscribeFromOrderPushNotificationsUseCase: UnsubscribeFromOrderPushNotificationsUseCase
) : UseCase<DeleteAccountUseCase.Params, String> {

    override suspend fun execute(params: Params?): String {
        return withContext(Dispatchers.Main) {
            requireNotNull(params)
            val guid = params.guid
            // An empty guid throws IllegalStateException before any unsubscribe or deletion runs.
            check(guid.isNotEmpty())
            val address = accessManager.getWalletAddress(guid)

            // This call is not wrapped, unlike the revocation below, so a failure here stops the
            // use case before anything is deleted.
            unsubscribeFromOrderPushNotificationsUseCase.execute(UnsubscribeFromOrderPushNotificationsUseCase.Params(
                address = address
            ))
            // best effort approach is used here:
            // a failed revocation does not stop the account deletion
            try {
                firebaseAuthRepository.revokePasscode(guid)
                        .awaitFirst()
            } catch (th: Throwable) {
//                ignore
            }

            accessManager.deleteAccountWithGuid(guid)
            accessManager.resetWallet(true)
            accessManager.setLastLoggedInGuid("")
            guid
        }

    }


    data class Params(
        val guid: String
    )
}
