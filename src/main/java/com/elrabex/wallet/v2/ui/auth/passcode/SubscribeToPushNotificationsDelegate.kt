/*
 * Registers this device for push notifications and subscribes an account to order notifications on
 * the IO dispatcher. It reads the saved language and the Firebase instance token, registers the
 * device with them, and then subscribes the account address with OAuth2 parameters built from the
 * account and the current net code. Failures are logged, not rethrown.
 */
package com.elrabex.wallet.v2.ui.auth.passcode

import com.google.firebase.iid.FirebaseInstanceId
import com.elrabex.wallet.domain.entity.account.WavesAccount
import com.elrabex.wallet.domain.useCase.GetOAuth2TokenUseCase
import com.elrabex.wallet.domain.useCase.pushes.RegisterDeviceUseCase
import com.elrabex.wallet.domain.useCase.pushes.SubscribeToOrderPushNotificationsUseCase
import com.elrabex.wallet.v2.data.helpers.SentryHelper
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.util.EnvironmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class SubscribeToPushNotificationsDelegate(
    private val preferenceHelper: PreferencesHelper,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val subscribeToOrderPushNotificationsUseCase: SubscribeToOrderPushNotificationsUseCase,
    private val sentryHelper: SentryHelper
) {

    suspend fun subscribeToPushNotifications(account: WavesAccount?): Unit =
        withContext(Dispatchers.IO) {
            try {
                // A null account throws IllegalStateException here, which the catch below logs, so
                // nothing is registered.
                val wavesAccount = checkNotNull(account) { "Account is null" }

                val accountAddress = wavesAccount.address
                val language = preferenceHelper.getLanguage()

                // Suspends until the Firebase task finishes; a failed task throws and skips both
                // use cases.
                val instanceId = FirebaseInstanceId.getInstance().instanceId.await()

                val token = instanceId.token

                registerDeviceUseCase.execute(
                    RegisterDeviceUseCase.Params(language, token)
                )

                // Reached only if device registration did not throw.
                subscribeToOrderPushNotificationsUseCase.execute(
                    SubscribeToOrderPushNotificationsUseCase.Params(
                        accountAddress,
                        GetOAuth2TokenUseCase.Params(
                            wavesAccount,
                            EnvironmentManager.netCode
                        )
                    )
                )
            } catch (throwable: Throwable) {
                // Errors from Firebase or either use case reach Sentry instead of the caller.
                sentryHelper.logException(throwable)
            }
        }
}
