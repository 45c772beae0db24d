/*
 * Receives Firebase Cloud Messaging events. Intercom pushes go to the Intercom client, and every
 * other message becomes a system notification that opens SplashActivity. On a token refresh, the
 * new token is sent to Intercom, registered with the backend in a background coroutine and
 * published through FcmTokenHolder. The lateinit dependencies are injected in onCreate, so the
 * message and token callbacks rely on that call having run first. The service-wide scope outlives
 * single registrations, and its children are cancelled when the service is destroyed.
 */
package com.elrabex.wallet.v2.data.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elrabex.wallet.R
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.useCase.pushes.RegisterDeviceUseCase
import com.elrabex.wallet.v2.data.helpers.FcmTokenHolder
import com.elrabex.wallet.v2.data.helpers.SentryHelper
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.data.model.local.NotificationID
import com.elrabex.wallet.v2.ui.splash.SplashActivity
import io.intercom.android.sdk.push.IntercomPushClient
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import timber.log.Timber

class WavesMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var sentryHelper: SentryHelper

    @Inject
    lateinit var fcmTokenHolder: FcmTokenHolder

    @Inject
    lateinit var registerDeviceUseCase: RegisterDeviceUseCase

    private val intercomPushClient = IntercomPushClient()
    /**
     * Dispatchers.Default keeps device registration off the callback thread. SupervisorJob means
     * one failed child does not cancel the scope or later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        // Must run after super.onCreate and before any callback reads the injected fields; reading
        // them earlier throws UninitializedPropertyAccessException.
        AppHelpers.inject(this)
    }

    override fun onDestroy() {
        // cancelChildren stops in-flight registrations but leaves the scope's own job active.
        scope.coroutineContext.cancelChildren()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationData = remoteMessage.data
        Timber.d("Got message $notificationData")

        // Intercom decides from the data map alone, and its pushes never reach the local
        // notification code below.
        if (intercomPushClient.isIntercomPush(notificationData)) {
            intercomPushClient.handlePush(application, notificationData)
        } else {
            val intent = Intent(this, SplashActivity::class.java)
            // NEW_TASK is required to start an activity from a service context. CLEAR_TOP reuses
            // an existing SplashActivity instance in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // From Android 12 (S), a PendingIntent must state its mutability, so FLAG_MUTABLE is
            // added there; older versions take only FLAG_UPDATE_CURRENT.
            val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val pendingIntent =
                PendingIntent.getActivity(this, 1, intent, pendingIntentFlags)

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val notification: Notification
            // Notification channels exist only from Android O. Creating the channel on every
            // message is allowed, and an existing channel with that id keeps its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        getString(R.string.default_notification_channel_id),
                        getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH
                    )
                )

                val builder = NotificationCompat.Builder(
                    applicationContext,
                    getString(R.string.default_notification_channel_id)
                )
                builder.setSmallIcon(R.drawable.ic_notification_logo)

                // Falls back to the app name when the title is null or empty. For example, a
                // data-only message has a null notification, so it gets the app name as title and
                // a null body.
                builder.setContentTitle(
                    if (remoteMessage.notification?.title.isNullOrEmpty())
                        getString(R.string.app_name) else remoteMessage.notification?.title
                )
                builder.setContentText(remoteMessage.notification?.body)
                builder.setChannelId(getString(R.string.default_notification_channel_id))
                builder.setAutoCancel(true)
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                builder.setContentIntent(pendingIntent)

                notification = builder.build()
            } else {
                // Before O there are no channels, so the sound is set directly on the builder.
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                @Suppress("DEPRECATION") val builder = NotificationCompat.Builder(applicationContext)
                builder.setSmallIcon(R.drawable.ic_notification_logo)

                builder.setContentTitle(
                    if (remoteMessage.notification?.title.isNullOrEmpty())
                        getString(R.string.app_name) else remoteMessage.notification?.title
                )
                builder.setContentText(remoteMessage.notification?.body)
                builder.setAutoCancel(true)
                builder.setSound(defaultSoundUri)
                builder.setContentIntent(pendingIntent)

                notification = builder.build()
            }
            // incrementAndGet yields a new id for each message, so a new notification never
            // replaces an earlier one.
            notificationManager.notify(
                NotificationID.counter.incrementAndGet(),
                notification
            )
        }
    }

    override fun onNewToken(token: String) {
        intercomPushClient.sendTokenToIntercom(application, token)

        // The language is read inside the coroutine. Any failure is only logged to Sentry and is
        // not retried here.
        scope.launch {
            try {
                val language = preferencesHelper.getLanguage()
                registerDeviceUseCase.execute(RegisterDeviceUseCase.Params(language, token))
            } catch (e: Throwable) {
                sentryHelper.logException(e)
            }

        }

        // Set without waiting for registration, so observers of the holder get the token even if
        // registration fails.
        fcmTokenHolder._fcmToken.value = token
    }
}
