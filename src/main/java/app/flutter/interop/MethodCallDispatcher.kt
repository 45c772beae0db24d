/*
 * Fans each incoming channel call out to every handler in the delegate's methodCallHandlers, in
 * list order, and gives each of them the same call and result objects.
 */
package app.flutter.interop

import com.elrabex.wallet.base.fragmentDelegates.FlutterInteropFragmentDelegate
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class MethodCallDispatcher(private val delegate: FlutterInteropFragmentDelegate<*>) :
    MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        delegate.methodCallHandlers.forEach {
            it.onMethodCall(call, result)
        }
    }
}
