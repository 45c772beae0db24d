/*
 * Base Flutter screen that wires native method-channel handlers into the engine and asks for a
 * pass code when a wallet is locked. onCreate injects dependencies, lets FlutterActivity set up
 * the engine, then registers the entrypoint channel, the shared and subclass delegates, and the
 * firebase handler. onDestroy clears the firebase handler, runs each delegate's onDestroy, then
 * cancels the coroutine scope the account and firebase handlers share. onResume picks the wallet
 * to unlock and may launch the pass-code screen.
 */
package com.elrabex.wallet.base.flutter

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.flutter.channel.EntrypointCallHandler
import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.R
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.base.activityDelegates.FlutterInteropActivityDelegate
import com.elrabex.wallet.base.activityDelegates.PortraitActivityDelegate
import com.elrabex.wallet.domain.AccessManager
import com.elrabex.wallet.domain.entity.userData.AddressBookUser
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase
import com.elrabex.wallet.engine.ActivityDelegate
import com.elrabex.wallet.flutter_interop.DeviceIdMethodCallHandler
import com.elrabex.wallet.flutter_interop.UserUUIDMethodCallHandler
import com.elrabex.wallet.flutter_interop.account.AccountMethodCallHandler
import com.elrabex.wallet.flutter_interop.firebase.FirebaseMethodCallHandler
import com.elrabex.wallet.v2.data.helpers.FcmTokenHolder
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import timber.log.Timber

abstract class BaseFlutterActivity : FlutterActivity() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var accessManager: AccessManager

    @Inject
    lateinit var userUUIDMethodCallHandler: UserUUIDMethodCallHandler

    @Inject
    lateinit var accountStorage: AccountStorage

    @Inject
    lateinit var prefs: PrefsUtil

    @Inject
    lateinit var wavesCrypto: WavesCrypto

    @Inject
    lateinit var fcmTokenHolder: FcmTokenHolder

    @Inject
    lateinit var unsubscribeFromOrderPushNotificationsUseCase: UnsubscribeFromOrderPushNotificationsUseCase

    /**
     * Main-dispatcher scope handed to the account and firebase handlers; cancelled in onDestroy,
     * so work launched there ends with the activity.
     */
    val mainScope = MainScope()

    /**
     * Shared delegates come first, then the subclass list. The property is lazy so the list is
     * first built in onCreate, after injection and engine setup, because baseDelegates reads
     * injected fields and the engine.
     */
    val _delegates: List<ActivityDelegate<*>> by lazy { baseDelegates + delegates }

    /**
     * Each FlutterInteropActivityDelegate builds its channel on construction, so the engine must
     * already exist when this block first runs.
     */
    private val baseDelegates by lazy {
        listOf<ActivityDelegate<*>>(
            PortraitActivityDelegate(this),
            FlutterInteropActivityDelegate(this, requireFlutterEngine(), "com.elrabex.channel.uses_uuid", userUUIDMethodCallHandler),
            FlutterInteropActivityDelegate(
                this, requireFlutterEngine(), "com.elrabex.channel.accounts",
                AccountMethodCallHandler(
                    prefs,
                    accountStorage,
                    wavesCrypto,
                    mainScope,
                    requireFlutterEngine().dartExecutor.binaryMessenger,
                    unsubscribeFromOrderPushNotificationsUseCase
                )
            ),
            FlutterInteropActivityDelegate(this, requireFlutterEngine(), "com.elrabex.deviceId", DeviceIdMethodCallHandler())
        )
    }

    abstract val delegates: List<ActivityDelegate<*>>
    abstract val defaultEntrypoint: String
    abstract val entrypointRu: String
    /**
     * Subclasses set this to false to skip the pass-code prompt in onResume.
     */
    open val requirePassCode = true

    /**
     * Built on first access, which onCreate makes only after super.onCreate has set up the engine.
     */
    val firebaseMethodChannel by lazy {
        MethodChannel(requireFlutterEngine().dartExecutor.binaryMessenger, "com.elrabex.firebase")
    }

    private val firebaseMethodCallHandler by
        lazy { FirebaseMethodCallHandler(fcmTokenHolder, firebaseMethodChannel, mainScope) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate and every lazy property, since the delegates and
        // handlers read the lateinit fields; reading them earlier throws
        // UninitializedPropertyAccessException.
        AppHelpers.inject(this)
        super.onCreate(savedInstanceState)
        GeneratedPluginRegistrant.registerWith(requireFlutterEngine())

        MethodChannel(requireFlutterEngine().dartExecutor.binaryMessenger, "com.elrabex.entrypoint")
            .setMethodCallHandler(EntrypointCallHandler(this))

        _delegates.forEach { it.onCreate() }

        firebaseMethodChannel.setMethodCallHandler(firebaseMethodCallHandler)

        AppHelpers.setStatusBarColor(this, R.color.basic50)
        AppHelpers.setNavigationBarColor(this, R.color.basic50)
    }

    override fun onDestroy() {
        // Handlers are detached before mainScope is cancelled, so no Dart call reaches a handler
        // whose scope is already gone.
        firebaseMethodChannel.setMethodCallHandler(null)
        _delegates.forEach { it.onDestroy() }
        mainScope.cancel()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only logs for each delegate; the key is still handled by FlutterActivity.
        _delegates.forEach { Timber.tag(it::class.java.simpleName).d("onKeyDown") }
        return super.onKeyDown(keyCode, event)
    }


    override fun onPause() {
        super.onPause()
        _delegates.forEach { Timber.tag(it::class.java.simpleName).d("onPause") }
    }

    override fun onResume() {
        super.onResume()
        _delegates.forEach { Timber.tag(it::class.java.simpleName).d("onResume") }

        // When an address-book user is passed in the intent, its address is looked up with
        // findGuidBy. If that user or its address is null, lastLoggedInGuid is used as the address
        // instead.
        val guid = if (intent.hasExtra("intent_item_address")) {
            val user: AddressBookUser? = intent.extras?.getParcelable("intent_item_address")
            val address = user?.address ?: accessManager.lastLoggedInGuid
            accessManager.findGuidBy(address)
        } else accessManager.lastLoggedInGuid

        // An empty guid means no wallet is chosen, so nothing is launched even when
        // unauthenticated.
        val notAuthenticated = !accessManager.isAuthenticated()
        // A wallet is selected but not unlocked yet: ask for its pass code
        if (guid.isNotEmpty() && notAuthenticated && requirePassCode) {
            val intent = Intent(this, EnterPassCodeActivity::class.java)
            intent.putExtra("intent_guid", guid)
            // This runs on every resume while unauthenticated, so returning from the pass-code
            // screen without unlocking prompts again.
            startActivityForResult(
                intent,
                555
            )
        }
    }

    override fun onStart() {
        super.onStart()
        _delegates.forEach { Timber.tag(it::class.java.simpleName).d("onStart") }
    }

    override fun onStop() {
        super.onStop()
        _delegates.forEach { Timber.tag(it::class.java.simpleName).d("onStop") }
    }

    /**
     * Throws IllegalArgumentException when no engine is attached, for example if a lazy channel is
     * read before super.onCreate.
     */
    fun requireFlutterEngine(): FlutterEngine = requireNotNull(flutterEngine)
}
