/*
 * Binds a named Flutter method channel to the fragment's view lifecycle: the channel is built from
 * the engine's messenger at construction, gets a dispatcher handler once the view exists, and
 * loses it when the view is destroyed.
 */
package com.elrabex.wallet.base.fragmentDelegates

import app.flutter.interop.MethodCallDispatcher
import com.elrabex.wallet.engine.FragmentDelegate
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class FlutterInteropFragmentDelegate<T : FlutterFragment>(
    fragment: T,
    flutterEngine: FlutterEngine,
    channelName: String,
    vararg val methodCallHandlers: MethodChannel.MethodCallHandler
) : FragmentDelegate<T>(fragment) {

    private val methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channelName)

    override fun onViewCreated() {
        // Forwards every incoming call to the registered handlers
        methodChannel.setMethodCallHandler(MethodCallDispatcher(this))
    }

    override fun onDestroyView() {
        // Unregisters the handler, so calls from Dart are no longer dispatched until the view is
        // created again.
        methodChannel.setMethodCallHandler(null)
    }
}
