/*
 * Runs as an Android started service that asks a Flutter engine, over the
 * "com.elrabex.channel.configBridge" method channel, for the global configuration of the current
 * environment. onCreate injects the dependencies, and onStartCommand launches subscribe on a
 * main-thread scope, which sends "subscribe" with the environment arguments.
 * handleEnvironmentSuccess turns a MethodCall's arguments into a GlobalConfigurationResponse,
 * saves it, applies it to EnvironmentManager and WavesSdk, and then notifies listeners. onDestroy
 * unsubscribes, detaches the handler, disposes the cached engine and cancels the scope.
 */
package com.elrabex.wallet.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.preference.PreferenceManager
import app.flutter.config.ConfigUpdateHandler
import com.google.gson.Gson
import com.elrabex.sdk.WavesSdk
import com.elrabex.sdk.utils.Environment
import com.elrabex.wallet.App
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.base.flutter.FlutterServiceDelegate
import com.elrabex.wallet.data.remote.responses.GlobalConfigurationResponse
import com.elrabex.wallet.domain.repository.ConfigRepository
import com.elrabex.wallet.flutter_interop.FlutterEngineCacheImpl
import com.elrabex.wallet.flutter_interop.IFlutterEngineCache
import com.elrabex.wallet.v2.data.helpers.SentryHelper
import com.elrabex.wallet.v2.data.local.PreferencesHelper
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.elrabex.wallet.v2.util.extensions.CallMethodResult
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

class ConfigUpdaterService : Service() {
    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var sentryHelper: SentryHelper

    @Inject
    lateinit var flutterEngineCache: IFlutterEngineCache

    companion object {
        const val defaultCode = 0
    }


    private val gson = Gson()

    /**
     * Uses the main dispatcher. Cancelling it in onDestroy also cancels a subscribe still waiting
     * for its reply.
     */
    internal val scope = MainScope()
    /**
     * Lazy because the delegate reads methodCallHandler, which is declared below it. Property
     * initializers run in declaration order, so building the delegate eagerly would pass a null
     * handler.
     */
    private val delegate = lazy {
        FlutterServiceDelegate(
                this,
                "com.elrabex.channel.configBridge",
                "configBridgeEn",
                setOf(methodCallHandler)
        )
    }

    private val methodCallHandler: MethodChannel.MethodCallHandler = ConfigUpdateHandler(this)

    /**
     * The first read creates the FlutterServiceDelegate, so even onDestroy without a prior start
     * builds it.
     */
    val methodChannel: MethodChannel
        get() = delegate.value.methodChannel.value

    override fun onCreate() {
        // Must run before any lateinit field is read, since they throw if still unset.
        AppHelpers.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        // Sends "unsubscribe" before the handler is cleared and the engine disposed, while the
        // channel still works.
        methodChannel.invokeMethod("unsubscribe", null, null)
        methodChannel.setMethodCallHandler(null)
        delegate.value.let {
            flutterEngineCache.dispose(FlutterEngineCacheImpl.get(it.context, it.entrypointName))
        }
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch {
            subscribe()
        }
        // After the system kills the service it recreates it, and each onStartCommand launches one
        // more subscribe.
        return START_STICKY
    }

    private suspend fun subscribe() {
        try {
            val environmentName = EnvironmentManager.environmentName
            Timber.d("getting config for $environmentName")
            val channel = methodChannel
            // Maps, for example, "env_testnet" to "Testnet". A null name stays null and is sent as
            // such. An unknown name throws, so no "subscribe" call is made.
            val envName = environmentName
                    ?.let {
                        when (it) {
                            "env_prod" -> "Mainnet"
                            "env_testnet" -> "Testnet"
                            "env_stagenet" -> "Stagenet"
                            "env_mainnet_dev" -> "MainnetDev"
                            else -> throw IllegalArgumentException("unknown environment")
                        }
                    }
            val args = mapOf(
                    "envName" to envName,
                    "useTestConfig" to preferencesHelper.getUseTest()
            )
            // Suspends until CallMethodResult resumes it with the reply to "subscribe".
            suspendCancellableCoroutine<Any?> {
                val callback = CallMethodResult(it, "subscribe", args)
                channel.invokeMethod("subscribe", args, callback)
            }
        } catch (throwable: Throwable) {
            // Errors are logged and not rethrown, so the service keeps running.
            sentryHelper.logException(throwable)
            Timber.e(throwable, "oops something went wrong")
        }
    }

    internal suspend fun handleEnvironmentSuccess(call: MethodCall) {
        try {
            // Serializing the channel arguments, which arrive as maps and lists, lets Gson parse
            // them into the typed response.
            val environJson = gson.toJson(call.arguments)
            val data = gson.fromJson(environJson, GlobalConfigurationResponse::class.java)
            Timber.d("got ${data.name} config")

            // The preference write, the environment updates and the listener callbacks all run on
            // the main thread.
            withContext(Dispatchers.Main) {
                val time = EnvironmentManager.getTime()
                val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                preferences.edit().putString("global_current_environment_data", Gson().toJson(data)).apply()
                EnvironmentManager.getInstance()!!.clientEnvironment.configuration = data
                // Uses the node, matcher and data URLs and the first scheme entry's code as a
                // byte. Null servers or an empty scheme throws, so configured is not set and
                // listeners are not called.
                WavesSdk.setEnvironment(Environment(Environment.Server.Custom(data.servers!!.nodeUrl,
                        data.servers!!.matcherUrl, data.servers!!.dataUrl,
                        data.scheme!![0].code.toByte()), time))
                // Set only after the SDK environment is in place, so listeners see a complete
                // configuration.
                EnvironmentManager.getInstance()?.configured = true
                EnvironmentManager.getInstance()?.onUpdateCompleteListeners?.forEach {
                    it.onConfigurationSet()
                }
            }
        } catch (throwable: Throwable) {
            sentryHelper.logException(throwable)
            Timber.e(throwable, "oops something went wrong")
        }
    }
}
