/*
 * Sends a new FCM token to the exchange API and stores it locally, on the IO dispatcher. It
 * compares the new token with the stored one. The result decides whether nothing happens, the
 * device is registered with its language, or the API is asked to replace the old token.
 */
package com.elrabex.wallet.domain.useCase.pushes

import com.elrabex.wallet.domain.repository.WavesExchangeApiRepository
import com.elrabex.wallet.domain.storage.FcmStorage
import com.elrabex.wallet.domain.useCase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterDeviceUseCase(
    private val fcmStorage: FcmStorage,
    private val wavesExchangeApiRepository: WavesExchangeApiRepository
) : UseCase<RegisterDeviceUseCase.Params, Unit> {

    override suspend fun execute(params: Params?): Unit = withContext(Dispatchers.IO) {
        val language = requireNotNull(params).language
        val newFcmId = params.newFcmId
        check(language.isNotEmpty()) { "Language should not be empty" }
        check(newFcmId.isNotEmpty()) { "New fcm id should not be empty" }

        val fcmId = fcmStorage.getFcmId()
        // A matching token returns early, so there is neither a network call nor a storage write.
        if (fcmId == newFcmId) return@withContext
        // No stored id yet: register the device, otherwise replace the old token
        if (fcmId.isNullOrEmpty()) {
            wavesExchangeApiRepository.registerDevice(
                language,
                newFcmId
            )
        } else {
            wavesExchangeApiRepository.changePushNotificationsFCMToken(
                newFcmId,
                fcmId
            )
        }
        // The id is saved only after the API call returns, so a throwing call keeps the old id and
        // a later run tries again.
        fcmStorage.saveFcmId(newFcmId)
    }

    data class Params(val language: String, val newFcmId: String)
}
