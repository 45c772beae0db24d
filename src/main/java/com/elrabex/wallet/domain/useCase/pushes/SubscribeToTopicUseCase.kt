/*
 * Subscribes the device id held in FcmStorage to a push topic through the remote repository,
 * authorised by an OAuth2 access token. execute runs on the IO dispatcher and validates its input
 * before any network work. It then obtains the token from GetOAuth2TokenUseCase and passes topic,
 * device id and token to the repository, so the token request must finish first.
 */
package com.elrabex.wallet.domain.useCase.pushes

import com.elrabex.wallet.domain.repository.WavesExchangeApiRepository
import com.elrabex.wallet.domain.storage.FcmStorage
import com.elrabex.wallet.domain.useCase.GetOAuth2TokenUseCase
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SubscribeToTopicUseCase(private val fcmStorage: FcmStorage, private val wavesExchangeApiRepository: WavesExchangeApiRepository,
                              private val getOAuth2TokenUseCase: GetOAuth2TokenUseCase) : UseCase<SubscribeToTopicUseCase.Params, Unit> {

    override suspend fun execute(params: Params?): Unit = withContext(Dispatchers.IO) {
        // A null params throws IllegalArgumentException; after this check params is smart-cast to
        // non-null.
        requireNotNull(params)
        val topic = params.topic
        val getOAuth2TokenUseCaseParams = params.getOAuth2TokenUseCaseParams

        if (topic.isEmpty()) {
            throw IllegalStateException("Topic is empty")
        }

        val deviceId = fcmStorage.getFcmId()
        // A null or empty id throws here, before any token is requested.
        if (deviceId.isNullOrEmpty()) {
            throw IllegalStateException("Device not registered")
        }

        Timber.d("Subscribing to topic $topic")
        // Token parameters are passed through unchanged from Params.
        val accessToken = getOAuth2TokenUseCase.execute(getOAuth2TokenUseCaseParams)
        wavesExchangeApiRepository.subscribeToTopic(topic, deviceId, accessToken)
    }

    data class Params(val topic: String,
                      val getOAuth2TokenUseCaseParams: GetOAuth2TokenUseCase.Params)
}
