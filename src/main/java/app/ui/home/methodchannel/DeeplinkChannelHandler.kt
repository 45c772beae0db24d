/*
 * Answers the Dart onReady call by sending the launching intent's data URI over the deeplink
 * channel, as a string, and then completing the call with null.
 */
package app.ui.home.methodchannel

import com.elrabex.wallet.v2.ui.home.wallet.HomeFragment
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class DeeplinkChannelHandler(
    private val fragment: HomeFragment
) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "onReady" -> {
                // The argument is null when the fragment has no activity or the intent carries no
                // data.
                fragment.deeplinkChannel.invokeMethod(
                    "onDeeplinkReceived",
                    fragment.activity?.intent?.data?.toString()
                ); result.success(null)
            }
        }
    }
}
