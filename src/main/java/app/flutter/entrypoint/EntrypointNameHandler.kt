/*
 * Answers the Flutter "getEntrypointName" call with the name given at construction; other method
 * names get no reply.
 */
package app.flutter.entrypoint

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class EntrypointNameHandler(private val entrypointName: String) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getEntrypointName") {
            result.success(entrypointName)
        }
    }
}
