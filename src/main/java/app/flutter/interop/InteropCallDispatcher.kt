/*
 * Passes each interop method-channel call to every handler in the delegate's methodCallHandlers,
 * in list order.
 */
package app.flutter.interop

import com.elrabex.wallet.base.activityDelegates.FlutterInteropActivityDelegate
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class InteropCallDispatcher(private val mDelegate: FlutterInteropActivityDelegate<*>) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val handlers = mDelegate.methodCallHandlers

        // The list is read anew on every call, and all handlers share one result, so if several
        // answer the same method, that result gets several replies.
        for (handler in handlers) {
            handler.onMethodCall(call, result)
        }
    }
}
