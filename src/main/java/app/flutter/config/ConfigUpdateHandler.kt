/*
 * Handles Flutter channel calls for the config updater service. A "subscribeResult" call is passed
 * to the service's environment handler. A "subscribeError" call is logged and reported through the
 * service's sentry helper.
 */
package app.flutter.config

import com.elrabex.wallet.service.ConfigUpdaterService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ConfigUpdateHandler(private val service: ConfigUpdaterService) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
                "subscribeResult" -> {
                    // The call is launched on the service's scope with Dispatchers.IO, so the
                    // handling runs off the thread that delivered the call.
                    service.scope.launch(Dispatchers.IO) {
                        service.handleEnvironmentSuccess(call)
                    }
                }
                "subscribeError" -> {
                    // The error message carries the call's raw arguments.
                    val error = RuntimeException("error in flutter ${call.arguments}")
                    Timber.e(error)
                    service.sentryHelper.logException(error)
                }
            }
    }
}
