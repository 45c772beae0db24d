/*
 * Wraps two remote API services behind the repository interface and runs each call on the IO
 * dispatcher, so callers can use them from any coroutine context. User creation, address
 * association and topic subscription send a bearer header built from a caller-supplied token,
 * while device registration, language and token changes and unsubscription identify the device
 * only by its FCM uid. Responses are reduced to one string field or discarded.
 */
package com.elrabex.wallet.data.repository

import com.elrabex.wallet.data.api.WavesExchangeInternalApiService
import com.elrabex.wallet.data.api.WavesExchangePublicApiService
import com.elrabex.wallet.data.remote.requests.UserLoginRequest
import com.elrabex.wallet.data.remote.requests.push_notifications.ChangeFcmTokenRequest
import com.elrabex.wallet.data.remote.requests.push_notifications.RegisterDeviceRequest
import com.elrabex.wallet.data.remote.requests.push_notifications.TopicSubscriptionRequest
import com.elrabex.wallet.domain.repository.WavesExchangeApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WavesExchangeApiRepositoryImpl(val wavesExchangePublicApiService: WavesExchangePublicApiService,
                                     val wavesExchangeInternalApiService: WavesExchangeInternalApiService) : WavesExchangeApiRepository {

    /**
     * Prefixes the raw token with "Bearer " to form the authorization value and returns only the
     * uid from the response; any exception from the call reaches the caller.
     */
    override suspend fun createNewUser(token: String): String =
            withContext(Dispatchers.IO) {
                wavesExchangeInternalApiService.createNewUser("Bearer $token").uid
            }

    /**
     * The language goes in the body, and the device's FCM uid in the header.
     */
    override suspend fun changePushNotificationsLanguage(language: String, fcmUid: String) {
        withContext(Dispatchers.IO) {
            wavesExchangeInternalApiService.changePushNotificationsLanguage(
                    RegisterDeviceRequest(language), fcmUid)
        }
    }

    /**
     * The replacement token goes in the request body and the current fcmUid is passed separately,
     * so callers must supply the old uid here, not the new one.
     */
    override suspend fun changePushNotificationsFCMToken(newFcmUid: String, fcmUid: String) {
        withContext(Dispatchers.IO) {
            wavesExchangeInternalApiService.changePushNotificationsFCMToken(
                    ChangeFcmTokenRequest(newFcmUid), fcmUid)
        }
    }

    override suspend fun associateAddressWithUser(wavesExchangeToken: String, uid: String): String =
            withContext(Dispatchers.IO) {
                wavesExchangeInternalApiService.associateAddressWithUser(
                        UserLoginRequest(uid), "Bearer $wavesExchangeToken").uid
            }

    /**
     * Sends the same language-only body as the language change, so both calls carry identical
     * payloads.
     */
    override suspend fun registerDevice(language: String, fcmUid: String) {
        withContext(Dispatchers.IO) {
            wavesExchangeInternalApiService.registerDevice(RegisterDeviceRequest(language), fcmUid)
        }
    }

    override suspend fun unsubscribeFromTopic(topic: String, fcmUid: String) {
        withContext(Dispatchers.IO) {
            wavesExchangeInternalApiService
                    .unsubscribeFromTopic(TopicSubscriptionRequest(topic), fcmUid)
        }
    }

    /**
     * Unlike unsubscription, subscribing also sends a bearer token alongside the FCM uid.
     */
    override suspend fun subscribeToTopic(topic: String, fcmUid: String, wavesExchangeToken: String) {
        withContext(Dispatchers.IO) {
            wavesExchangeInternalApiService
                    .subscribeToTopic(TopicSubscriptionRequest(topic), fcmUid, "Bearer $wavesExchangeToken")
        }
    }

    /**
     * Sends the credentials with three fixed strings, including the OAuth2 "password" grant type,
     * and keeps only the access token from the response.
     */
    override suspend fun getWavesApiOauth2Token(username: String, password: String): String =
            withContext(Dispatchers.IO) {
                wavesExchangePublicApiService.oauth2Token(
                        username,
                        password,
                        "password",
                        "waves.exchange",
                        "general")
                        .accessToken
            }
}
