/*
 * Sends calls on one named channel to a dispatcher. The channel's engine is taken from the engine
 * cache by context and entrypoint name, and only when the channel is first needed.
 */
package com.elrabex.wallet.base.flutter

import android.content.Context
import app.flutter.channel.ServiceCallDispatcher
import com.elrabex.wallet.flutter_interop.FlutterEngineCacheImpl
import io.flutter.plugin.common.MethodChannel

class FlutterServiceDelegate(
    val context: Context,
    private val channelName: String,
    val entrypointName: String,
    val methodCallHandlers: Set<MethodChannel.MethodCallHandler>
) {

    // Passes every incoming call on to the registered handlers
    private val callHandler = ServiceCallDispatcher(this)

    /**
     * A Lazy object, not a delegated property: callers read .value, which fetches the engine and
     * sets the handler once.
     */
    val methodChannel = lazy {
        MethodChannel(FlutterEngineCacheImpl.get(context, entrypointName).dartExecutor.binaryMessenger, channelName).apply {
            setMethodCallHandler(callHandler)
        }
    }
}
