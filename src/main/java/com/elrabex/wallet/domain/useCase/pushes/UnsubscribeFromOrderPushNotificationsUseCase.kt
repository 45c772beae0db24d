/*
 * Unsubscribes an address from its order notification topic, then removes that address from the
 * locally stored set of order subscriptions. Local storage is rewritten only after the remote
 * unsubscribe returns, so if it throws, the stored set is unchanged.
 */
package com.elrabex.wallet.domain.useCase.pushes

import com.elrabex.wallet.domain.storage.FcmStorage
import com.elrabex.wallet.domain.useCase.UseCase

class UnsubscribeFromOrderPushNotificationsUseCase(private val unsubscribeFromTopicUseCase: UnsubscribeFromTopicUseCase,
                                                   private val fcmStorage: FcmStorage) : UseCase<UnsubscribeFromOrderPushNotificationsUseCase.Params, Unit> {

    override suspend fun execute(params: Params?) {
        requireNotNull(params)
        val address = params.address
        if (address.isEmpty()) {
            throw IllegalStateException("Address is empty")
        }

        val topicUnsubscribeParams = UnsubscribeFromTopicUseCase.Params("push://<address>@orders".replace("<address>", address))
        unsubscribeFromTopicUseCase.execute(topicUnsubscribeParams)
        // The set is written back even when the address was absent.
        fcmStorage.getOrdersSubscriptions().filter { it != address }.toSet()
                .let { fcmStorage.setOrderSubscriptions(it) }
    }

    data class Params(val address: String)
}
