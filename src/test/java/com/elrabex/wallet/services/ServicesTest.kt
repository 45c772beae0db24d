/*
 * Robolectric tests for the app's background services: the configuration updater, the push
 * messaging service, locking after time in the background, analytics tracking and the locale taken
 * from Flutter preferences. Several tests act as the Dart end of a Flutter method channel by
 * setting a handler on the engine's Dart side. They then check the value that reaches the SDK, the
 * URL factory or the app. backend is started only by the test that needs it, and tearDown stops it
 * only if it was set.
 */
package com.elrabex.wallet.services

import com.elrabex.wallet.idleUntil
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper.getMainLooper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.BackendServer
import com.appsflyer.AppsFlyerLib
import com.elrabex.sdk.WavesSdk
import com.elrabex.wallet.App
import com.elrabex.wallet.TestBackend
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.flutter_interop.FlutterEngineCacheImpl
import com.elrabex.wallet.flutter_interop.firebase.FirebaseMethodCallHandler
import com.elrabex.wallet.injection.module.UrlModule
import com.elrabex.wallet.injection.module.UrlModule_ProvideWavesExchangeInternalUrlFactory
import com.elrabex.wallet.service.ConfigUpdaterService
import com.elrabex.wallet.v2.data.analytics.AnalyticEvents
import com.elrabex.wallet.v2.data.analytics.analytics
import com.elrabex.wallet.v2.data.analytics.providers.SnowplowProvider
import com.elrabex.wallet.v2.data.service.WavesMessagingService
import com.elrabex.wallet.v2.ui.splash.SplashActivity
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.google.firebase.messaging.RemoteMessage
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.MainScope
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val app get() = App.getAppContext()
    /**
     * Null unless a test starts a server; the ?. in tearDown then skips the stop.
     */
    private var backend: BackendServer? = null

    @After
    fun tearDown() {
        backend?.stop()
    }

    @Test
    fun configFromDartReachesTheSdkAndTheUrls() {
        // The Dart end of the configBridge channel on the cached engine "configBridgeEn".
        val dart = MethodChannel(FlutterEngineCacheImpl.get(app, "configBridgeEn").dartExecutor.dartMessenger, "com.elrabex.channel.configBridge")
        var subscribed: Any? = null
        dart.setMethodCallHandler { call, result ->
            if (call.method == "subscribe") {
                subscribed = call.arguments
                result.success(null)
                dart.invokeMethod("subscribeResult", mapOf("name" to "Testnet", "scheme" to "T", "servers" to mapOf(
                    "nodeUrl" to "http://127.0.0.1:1/node/", "matcherUrl" to "http://127.0.0.1:1/matcher/",
                    "dataUrl" to "http://127.0.0.1:1/data/", "wavesExchangeInternalApiUrl" to "http://127.0.0.1:1/internal/")))
            }
        }
        // Creates the service and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(ConfigUpdaterService::class.java).create().startCommand(0, 1)
        // Waits until the environment manager reports the pushed configuration as applied.
        idleUntil { EnvironmentManager.getInstance()!!.configured }

        // The app asks for Mainnet without the test configuration, yet it applies whatever the
        // channel pushes back.
        assertEquals(mapOf("envName" to "Mainnet", "useTestConfig" to false), subscribed)
        assertEquals("http://127.0.0.1:1/node/", WavesSdk.getEnvironment().nodeUrl)
        // The scheme "T" becomes the net code byte 'T'.code, which is 84.
        assertEquals('T'.code.toByte(), EnvironmentManager.netCode)
        assertEquals("http://127.0.0.1:1/internal/", UrlModule_ProvideWavesExchangeInternalUrlFactory(UrlModule()).get())
    }

    @Test
    fun dataPushPostsANotificationThatOpensTheLauncher() {
        val service = Robolectric.buildService(WavesMessagingService::class.java).create().get()
        // A data-only message with a single orderId entry.
        service.onMessageReceived(RemoteMessage.Builder("device").addData("orderId", "1").build())
        // Exactly one notification must have been posted.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Security", shadowOf(notification).contentTitle)
        // The notification's content intent must open SplashActivity.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun newTokenRegistersTheDeviceAndReachesTheFirebaseChannel() {
        backend = TestBackend.start()
        val service = Robolectric.buildService(WavesMessagingService::class.java).create().get()
        service.onNewToken("token-9")
        // Registration runs in the background, so the test waits until the backend knows the
        // token.
        idleUntil { backend!!.internal().device("token-9") != null }
        assertEquals("en", backend!!.internal().device("token-9").language())

        val engine = FlutterEngine(app)
        val channel = MethodChannel(engine.dartExecutor.binaryMessenger, "com.elrabex.firebase")
        // The handler gets the service's token holder, so the token the service just received is
        // the one Dart should read.
        channel.setMethodCallHandler(FirebaseMethodCallHandler(service.fcmTokenHolder, channel, MainScope()))
        var token: Any? = null
        // Calls the method from the Dart end and keeps the value passed to success.
        MethodChannel(engine.dartExecutor.dartMessenger, "com.elrabex.firebase").invokeMethod("com.elrabex.getFirebaseToken", null,
            object : MethodChannel.Result {
                override fun success(result: Any?) { token = result }
                override fun error(code: String, message: String?, details: Any?) = Unit
                override fun notImplemented() = Unit
            })
        idleUntil { token != null }
        assertEquals("token-9", token)
    }

    @Test
    fun walletLocksOnlyAfterTheAppStaysInTheBackground() {
        // Starts the process lifecycle provider, so moving the activity to the background counts
        // as the app going to the background.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        app.mAccessManager.let { kotlinx.coroutines.runBlocking { it.setAccount(SeedAccount("a", "seed".toByteArray(), 'W'.code.toByte())) } }

        host.pause().stop()
        // Thirty seconds in the background, then back to the foreground and a further sixty
        // seconds there, still leave the account logged in.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30))
        host.start().resume()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(app.mAccessManager.isAuthenticated())

        host.pause().stop()
        // Sixty-two seconds in the background log the account out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(62))
        assertFalse(app.mAccessManager.isAuthenticated())
    }

    @Test
    fun analyticsEventReachesTheProvidersItNames() {
        analytics.trackEvent(AnalyticEvents.User.AppOpenEvent(7, "ru_RU", true))
        // The integer 7 arrives at AppsFlyer as af_revenue 7.0.
        val appsflyer = AppsFlyerLib.getInstance().loggedEvents.last { it.name == "User_App_Open" && it.values["af_revenue"] == 7.0 }
        assertEquals("MAE", appsflyer.values["app"])
        assertEquals(true, appsflyer.values["hasAnother"])
        // Each Snowplow event's ue_pr JSON is unpacked to its data object, which holds the schema
        // and the event's own data.
        val events = analytics.providers.filterIsInstance<SnowplowProvider>().last().tracker.trackedEvents
            .map { JSONObject(it.getString("ue_pr")).getJSONObject("data") }
        val event = events.last { it.getJSONObject("data").getString("label") == "ru_RU" }
        assertEquals("iglu:exchange.waves.sp/User_App_Open/jsonschema/2-0-1", event.getString("schema"))
        assertEquals(7, event.getJSONObject("data").getInt("value"))
    }

    @Test
    fun localeChangeFromFlutterIsApplied() {
        AppHelpers.getFlutterSharedPreferences(app).edit().putString("flutter.locale", "ru").commit()
        // No idling is done, so the write to the Flutter preferences must change the default
        // locale and the resources configuration at once.
        assertEquals("ru", Locale.getDefault().language)
        assertEquals("ru", app.resources.configuration.locales[0].language)
    }
}
