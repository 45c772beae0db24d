/*
 * Bridges a token holder to Dart over a method channel. getFirebaseToken answers with the token's
 * current value, and observeFirebaseToken starts a collector that calls back into Dart through
 * methodChannel on each emission. observeJob is the only state, and it makes sure one collector at
 * most is active.
 */
package com.elrabex.wallet.flutter_interop.firebase

import com.elrabex.wallet.v2.data.helpers.FcmTokenHolder
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FirebaseMethodCallHandler(
    private val fcmTokenHolder: FcmTokenHolder,
    private val methodChannel: MethodChannel,
    private val coroutineScope: CoroutineScope
) : MethodChannel.MethodCallHandler {
    /**
     * Handle to the running collector; it stays null until observeFirebaseToken is first called.
     */
    private var observeJob: Job? = null

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Method names other than the two below get no reply on result.
        when (call.method) {
            "com.elrabex.getFirebaseToken" -> {
                // Replies with a one-time snapshot of the current value and does not subscribe.
                result.success(fcmTokenHolder.token.value)
            }
            "com.elrabex.observeFirebaseToken" -> {
                // Each call replaces the previous collector, which lives as long as coroutineScope
                // and pushes every token it receives to Dart as onTokenRefresh.
                observeJob?.cancel()
                observeJob = fcmTokenHolder.token
                    .onEach { token ->
                        methodChannel.invokeMethod(
                            "com.elrabex.onTokenRefresh",
                            token
                        )
                    }
                    .launchIn(coroutineScope)
                // The reply goes out as soon as collection is launched, not after the first token
                // is pushed.
                result.success(null)
            }
        }
    }
}
