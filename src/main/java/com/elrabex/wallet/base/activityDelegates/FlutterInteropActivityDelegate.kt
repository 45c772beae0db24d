/*
 * Ties a named Flutter method channel to the activity lifecycle. The channel is built at
 * construction, given an InteropCallDispatcher over this delegate in onCreate, and unhooked in
 * onDestroy.
 */
package com.elrabex.wallet.base.activityDelegates

import app.flutter.interop.InteropCallDispatcher
import com.elrabex.wallet.engine.ActivityDelegate
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class FlutterInteropActivityDelegate<T : FlutterActivity>(
    activity: T,
    flutterEngine: FlutterEngine,
    channelName: String,
    vararg val methodCallHandlers: MethodChannel.MethodCallHandler,
) : ActivityDelegate<T>(activity) {

    val channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channelName)

    override fun onCreate() {
        channel.setMethodCallHandler(InteropCallDispatcher(this))
    }

    override fun onDestroy() {
        // Unregistering drops the dispatcher, so Dart calls stop reaching this delegate.
        channel.setMethodCallHandler(null)
    }
}
