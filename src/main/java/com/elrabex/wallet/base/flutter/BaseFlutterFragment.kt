/*
 * Runs a Flutter UI inside a fragment and connects the engine's method channels to native
 * handlers. onCreate injects the lateinit fields before any lazy member is read, because the
 * channel delegates and the Firebase handler are built lazily from those fields and from the
 * engine. The base delegates come first in _delegates, followed by the subclass's own. Each
 * lifecycle callback forwards to them in that order. A single MainScope is handed to the account
 * and Firebase handlers and is cancelled in onDestroy.
 */
package com.elrabex.wallet.base.flutter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import app.flutter.channel.FragmentEntrypointHandler
import com.elrabex.sdk.crypto.WavesCrypto
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.base.fragmentDelegates.FlutterInteropFragmentDelegate
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.domain.useCase.pushes.UnsubscribeFromOrderPushNotificationsUseCase
import com.elrabex.wallet.engine.FragmentDelegate
import com.elrabex.wallet.flutter_interop.DeviceIdMethodCallHandler
import com.elrabex.wallet.flutter_interop.UserUUIDMethodCallHandler
import com.elrabex.wallet.flutter_interop.account.AccountMethodCallHandler
import com.elrabex.wallet.flutter_interop.firebase.FirebaseMethodCallHandler
import com.elrabex.wallet.injection.ViewModelFactory
import com.elrabex.wallet.v2.data.helpers.FcmTokenHolder
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Hosts a Flutter engine and wires its method channels to native handlers. Subclasses name the
 * Dart entrypoints to report for Russian and for all other languages.
 */
abstract class BaseFlutterFragment : FlutterFragment() {

    companion object {
        const val NONE = 0
    }

    abstract val defaultEntrypoint: String
    abstract val entrypointRu: String

    /**
     * Assigned outside the constructor; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var preferencesHelper: PreferencesHelper
    lateinit var userUUIDMethodCallHandler: UserUUIDMethodCallHandler
    lateinit var accountStorage: AccountStorage
    lateinit var prefs: PrefsUtil
    lateinit var wavesCrypto: WavesCrypto
    lateinit var fcmTokenHolder: FcmTokenHolder
    lateinit var unsubscribeFromOrderPushNotificationsUseCase: UnsubscribeFromOrderPushNotificationsUseCase

    /**
     * Subclasses override this to add delegates; it is read once, when _delegates is first built.
     */
    open val delegates: List<FragmentDelegate<*>> = listOf()
    /**
     * Built on first read in onCreate and cached, so a later change to delegates is not seen.
     */
    val _delegates by lazy { _baseDelegates + delegates }

    /**
     * Three delegates, each pairing a channel name with a handler on this fragment's engine; they
     * need the engine and injected fields, so they are built lazily.
     */
    private val _baseDelegates: List<FragmentDelegate<*>> by lazy {
        listOf(
            FlutterInteropFragmentDelegate(
                this,
                requireFlutterEngine(),
                "com.elrabex.channel.uses_uuid",
                userUUIDMethodCallHandler
            ),
            FlutterInteropFragmentDelegate(
                this,
                requireFlutterEngine(),
                "com.elrabex.channel.accounts",
                AccountMethodCallHandler(prefs, accountStorage, wavesCrypto, scope, requireFlutterEngine().dartExecutor.binaryMessenger, unsubscribeFromOrderPushNotificationsUseCase)
            )
            ,
            FlutterInteropFragmentDelegate(
                this,
                requireFlutterEngine(),
                "com.elrabex.deviceId",
                DeviceIdMethodCallHandler()
            )
        )
    }

    /**
     * Created at construction, before any lazy block below runs, so every handler built from it
     * gets this same scope.
     */
    protected val scope = MainScope()

    /**
     * Created on first read in onCreate; onDestroy clears its handler but keeps the channel.
     */
    val firebaseMethodChannel by lazy {
        MethodChannel(requireFlutterEngine().dartExecutor.binaryMessenger, "com.elrabex.firebase")
    }

    private val firebaseMethodCallHandler: FirebaseMethodCallHandler by lazy {
        FirebaseMethodCallHandler(fcmTokenHolder, firebaseMethodChannel, scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything reads the lateinit fields that the lazy members below depend on.
        AppHelpers.inject(this)
        super.onCreate(savedInstanceState)

        // Engine lookups come after super.onCreate; requireFlutterEngine throws if the engine is
        // still null.
        MethodChannel(requireFlutterEngine().dartExecutor.binaryMessenger, "com.elrabex.entrypoint")
            .setMethodCallHandler(FragmentEntrypointHandler(this))

        // checkNotNull throws IllegalStateException if the engine is null.
        GeneratedPluginRegistrant.registerWith(checkNotNull(flutterEngine))

        firebaseMethodChannel.setMethodCallHandler(firebaseMethodCallHandler)

        // First read of _delegates, which builds the base delegates and then notifies each one.
        _delegates.forEach { it.onCreate() }
    }

    override fun onDestroy() {
        // Delegates are notified, the Firebase handler is cleared and the scope is cancelled, all
        // before super.onDestroy runs.
        _delegates.forEach { it.onDestroy() }
        firebaseMethodChannel.setMethodCallHandler(null)
        // Stops coroutines in this scope, which the account and Firebase handlers were given.
        scope.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // In these callbacks super runs first, then each delegate in list order.
        super.onDestroyView()
        _delegates.forEach { it.onDestroyView() }
    }

    override fun onPause() {
        super.onPause()
        _delegates.forEach { it.onPause() }
    }

    override fun onResume() {
        super.onResume()
        _delegates.forEach { it.onResume() }
    }

    override fun onStart() {
        super.onStart()
        _delegates.forEach { it.onStart() }
    }

    override fun onStop() {
        super.onStop()
        _delegates.forEach { it.onStop() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _delegates.forEach { it.onViewCreated() }
    }

    /**
     * A view model kept in this fragment's store and built by the injected factory on first read.
     */
    inline fun <reified VM : ViewModel> viewModel(): Lazy<VM> =
        ViewModelLazy(VM::class, FragmentViewModelStoreProvider(this), FragmentViewModelFactoryProvider(this))

    /**
     * Throws IllegalArgumentException when no engine is attached.
     */
    fun requireFlutterEngine(): FlutterEngine =
        requireNotNull(flutterEngine) { "Required value was null." }
}
