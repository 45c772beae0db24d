/*
 * Subscribes a wallet address to its order push topic only once and keeps track of subscribed
 * addresses in FCM storage. Addresses already in the stored collection are skipped. Otherwise it
 * builds the topic from a fixed template, passes the OAuth2 token params on to the topic
 * subscription, and then stores the extended collection.
 */
package com.elrabex.wallet.domain.useCase.pushes

import com.elrabex.wallet.domain.storage.FcmStorage
import com.elrabex.wallet.domain.useCase.GetOAuth2TokenUseCase
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubscribeToOrderPushNotificationsUseCase(
    private val subscribeToTopicUseCase: SubscribeToTopicUseCase,
    private val fcmStorage: FcmStorage
) : UseCase<SubscribeToOrderPushNotificationsUseCase.Params, Unit> {

    override suspend fun execute(params: Params?): Unit = withContext(Dispatchers.IO) {
        val address = requireNotNull(params).address
        val getOAuth2TokenUseCaseParams = params.getOAuth2TokenUseCaseParams
        check(address.isNotEmpty()) { "Address is empty" }
        val subscriptions = fcmStorage.getOrdersSubscriptions()
        if (subscriptions.contains(address)) return@withContext
        val topic = "push://<address>@orders".replace("<address>", address)
        subscribeToTopicUseCase.execute(
            SubscribeToTopicUseCase.Params(
                topic,
                getOAuth2TokenUseCaseParams
            )
        )
        // The address is recorded only after the subscribe call returns, so a failure leaves it
        // unrecorded and a later call retries.
        fcmStorage.setOrderSubscriptions(subscriptions + address)
    }

    data class Params(
        val address: String,
        val getOAuth2TokenUseCaseParams: GetOAuth2TokenUseCase.Params
    )
}
