/*
 * Connects the Flutter method channel "geetest_captcha_plugin" to a captcha helper. Attaching to
 * the engine creates the channel and the helper. The activity callbacks install or clear the
 * Activity-bound GeeTestUtils in helper.utils. Each showCaptchaDialog call runs the helper off the
 * main thread, then replies on the main thread with either a map or an error.
 */
package exchange.waves.geetest_captcha_plugin

import com.google.gson.Gson
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class GeetestCaptchaPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
    companion object {
        internal val TAG: String = GeetestCaptchaPlugin::class.java.simpleName
    }

    private val gson: Gson = Gson()

    private lateinit var channel: MethodChannel
    /**
     * Shared by the lifecycle callbacks and the method calls; each detach sets its utils field to
     * null.
     */
    private lateinit var helper: GeeTestHelper

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // This reads helper, which is lateinit, so it throws if it runs before onAttachedToEngine.
        helper.utils = GeeTestUtils(binding.activity)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        val packageInfo = flutterPluginBinding.applicationContext.let {
            it.packageManager.getPackageInfo(it.packageName, 0)
        }
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "geetest_captcha_plugin")
        channel.setMethodCallHandler(this)
        helper = GeeTestHelper(packageInfo, gson)
    }

    override fun onDetachedFromActivity() {
        // Calls the SDK's teardown on the old helper, then clears it so the next Activity gets a
        // new GeeTestUtils.
        helper.utils?.gt3Utils?.destory()
        helper.utils = null
    }

    override fun onDetachedFromActivityForConfigChanges() {
        helper.utils?.gt3Utils?.destory()
        helper.utils = null
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method == "showCaptchaDialog") {
            val settings: Map<String, Any> = call.arguments as Map<String, Any>
            // GlobalScope.launch runs on Dispatchers.Default, so showCaptcha runs off the platform
            // thread.
            GlobalScope.launch {
                try {
                    val geeTestResult: GeeTestResult? = helper.showCaptcha(settings)
                    // Flutter's Result must be answered on the platform thread, hence the switch
                    // to Main. A null outcome replies with success(null).
                    withContext(Dispatchers.Main) {
                        result.success(geeTestResult?.let {
                            mapOf(
                                "geetest_challenge" to it.challenge,
                                "geetest_seccode" to it.secCode,
                                "geetest_validate" to it.validate,
                                "version" to it.version,
                                "result" to it.result
                            )
                        })
                        helper.dismiss()
                    }
                } catch (e: Exception) {
                    // An HttpException with status 404 becomes code "404". Any other exception
                    // uses its class name as the code, for example "IOException", and a missing
                    // message becomes an empty string.
                    val geeTestException: GeeTestException = when (e) {
                        is GeeTestException -> e
                        is HttpException -> GeeTestException(e.code().toString(), e.message())
                        else -> GeeTestException(e.javaClass.simpleName, e.localizedMessage ?: e.message ?: "")
                    }
                    withContext(Dispatchers.Main) {
                        result.error(geeTestException.code, geeTestException.message, null)
                        helper.dismiss()
                    }
                }
            }
        } else {
            result.notImplemented()
        }
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        val activity = binding.activity

        // A detach for a configuration change cleared utils, so a new one is built for the
        // recreated Activity; an existing one is kept.
        if (helper.utils == null) {
            helper.utils = GeeTestUtils(activity)
        }

        helper.utils?.gt3Utils?.changeDialogLayout()
    }
}
