/*
 * Sends a new notification language to the exchange API for a device that is already registered
 * for pushes, running the work on the IO dispatcher. It uses the FCM id that registration stored,
 * so a device has to be registered before the language can change.
 */
package com.elrabex.wallet.domain.useCase.pushes

import com.elrabex.wallet.domain.repository.WavesExchangeApiRepository
import com.elrabex.wallet.domain.storage.FcmStorage
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePushNotificationsLanguageUseCase(
    private val fcmStorage: FcmStorage,
    private val wavesExchangeApiRepository: WavesExchangeApiRepository
) : UseCase<ChangePushNotificationsLanguageUseCase.Params, Unit> {

    override suspend fun execute(params: Params?): Unit = withContext(Dispatchers.IO) {
        val language = requireNotNull(params).language
        check(language.isNotEmpty()) { "Language should not be empty" }
        val fcmId = fcmStorage.getFcmId()
        // A null or empty stored id throws IllegalStateException before any network call is made.
        check(!fcmId.isNullOrEmpty()) { "Device not registered" }
        wavesExchangeApiRepository.changePushNotificationsLanguage(
            language,
            fcmId
        )
    }

    data class Params(val language: String)
}
