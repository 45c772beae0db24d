/*
 * Answers the Flutter call "getEntrypointName" with an entrypoint picked by the activity's saved
 * language: Russian gives entrypointRu, and English or any other code gives defaultEntrypoint.
 * Calls with any other method name never get a reply.
 */
package app.flutter.channel

import com.elrabex.wallet.base.flutter.BaseFlutterActivity
import com.elrabex.wallet.v2.data.model.local.Language
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class EntrypointCallHandler(private val activity: BaseFlutterActivity) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val method = call.method
        if ("getEntrypointName" == method) {
            val language = activity.preferencesHelper.language
            // English and the fallback both return defaultEntrypoint, so only the Russian branch
            // changes the answer.
            if (language.equals(Language.ENGLISH.code)) {
                result.success(activity.defaultEntrypoint)
            } else if (language.equals(Language.RUSSIAN.code)) {
                result.success(activity.entrypointRu)
            } else {
                result.success(activity.defaultEntrypoint)
            }
        }
    }
}
