/*
 * Removes the device id held in FcmStorage from a push topic through the remote repository, on the
 * IO dispatcher. A null params throws IllegalArgumentException. An empty topic, or a missing or
 * empty device id, throws IllegalStateException before any network call. Unlike subscribing, no
 * access token is requested.
 */
package com.elrabex.wallet.domain.useCase.pushes

import com.elrabex.wallet.domain.repository.WavesExchangeApiRepository
import com.elrabex.wallet.domain.storage.FcmStorage
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UnsubscribeFromTopicUseCase(private val fcmStorage: FcmStorage,
                                  private val wavesExchangeApiRepository: WavesExchangeApiRepository) : UseCase<UnsubscribeFromTopicUseCase.Params, Unit> {

    override suspend fun execute(params: Params?): Unit = withContext(Dispatchers.IO) {
        requireNotNull(params)
        val topic = params.topic

        if (topic.isEmpty()) {
            throw IllegalStateException("Topic is empty")
        }

        val deviceId = fcmStorage.getFcmId()
        if (deviceId.isNullOrEmpty()) {
            throw IllegalStateException("Device not registered")
        }

        Timber.d("Unsubscribing from topic $topic")
        // Returns Unit; any exception from the repository reaches the caller.
        wavesExchangeApiRepository.unsubscribeFromTopic(topic, deviceId)
    }

    data class Params(val topic: String)
}
