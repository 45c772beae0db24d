/*
 * Runs one captcha check in three suspended stages: register over HTTP on the IO dispatcher, show
 * the SDK dialog and wait for CoroutineGeeTestListener, then optionally validate against api2. The
 * register response becomes the SDK's api1 JSON. utils must be set before showCaptcha runs, and
 * dismiss closes both dialogs it holds.
 */
package exchange.waves.geetest_captcha_plugin

import android.content.pm.PackageInfo
import android.os.Build
import com.geetest.sdk.GT3ConfigBean
import com.google.gson.Gson
import exchange.waves.geetest_captcha_plugin.network.GeeTestService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class GeeTestHelper(
    private val packageInfo: PackageInfo,
    private val gson: Gson,
) {
    /**
     * Created on first use and shared by the register and validate calls.
     */
    private val geeTestService by lazy {
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GeeTestService::class.java)
    }

    /**
     * Set from outside; showCaptcha throws IllegalArgumentException while it is null.
     */
    var utils: GeeTestUtils? = null

    fun dismiss() {
        utils?.loadingDialog?.dismiss()
        utils?.gt3Utils?.dismissGeetestDialog()
    }

    suspend fun showCaptcha(args: Map<String, Any>): GeeTestResult? {
        val utils = requireNotNull(utils)
        // A missing or mistyped key throws here, except api2, which becomes null; note the
        // argument key is "webviewTimeout".
        val config = GeeTestConfig(
            api1 = args["api1"] as String,
            api2 = args["api2"] as? String,
            corners = args["corners"] as Int,
            lang = args["lang"] as String,
            timeout = args["timeout"] as Int,
            webViewTimeout = args["webviewTimeout"] as Int,
            debug = args["debug"] as Boolean,
        )

        val jsonObj = withContext(Dispatchers.IO) {
            val response = geeTestService.register(
                url = config.api1,
                headers = mapOf(
                    "User-Agent" to """
                       Android ${Build.VERSION.RELEASE}
                       AppId/${packageInfo.applicationInfo.packageName}
                       AppVersion/${packageInfo.versionName}
                       build ${
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            packageInfo.longVersionCode
                        } else {
                            @Suppress("DEPRECATION")
                            packageInfo.versionCode.toLong()
                        }
                    }
                   """.trimIndent().replace("\n", " "),
                    "Referer" to "https://mobile.captcha-app.example/android",
                ),
            )
            // Re-serialized with Gson and parsed as a JSONObject, the type api1Json takes.
            val jsonStr = gson.toJson(response)
            JSONObject(jsonStr)
        }

        // If the listener resumes with null because the dialog was closed, showCaptcha returns
        // null at once and skips validation.
        val gtResult = suspendCancellableCoroutine<GeeTestResult?> { continuation ->
            val gt3ConfigBean = GT3ConfigBean()
            gt3ConfigBean.corners = config.corners
            gt3ConfigBean.lang = config.lang
            gt3ConfigBean.timeout = config.timeout
            gt3ConfigBean.webviewTimeout = config.webViewTimeout
            gt3ConfigBean.api1Json = jsonObj
            gt3ConfigBean.listener = CoroutineGeeTestListener(continuation, utils, gson, config.debug)

            utils.gt3Utils.init(gt3ConfigBean)
            utils.gt3Utils.startCustomFlow()
        } ?: return null

        val api2 = config.api2
        // With api2, the three captcha values go to that endpoint and the response's result and
        // version fill the returned object; without it, those fields stay null.
        return if (api2 != null) {
            withContext(Dispatchers.IO) {
                val response = geeTestService.validate(
                    url = api2,
                    challenge = gtResult.challenge,
                    secCode = gtResult.secCode,
                    validate = gtResult.validate,
                )
                GeeTestResult(
                    challenge = gtResult.challenge,
                    secCode = gtResult.secCode,
                    validate = gtResult.validate,
                    result = response.result,
                    version = response.version,
                )
            }
        } else {
            gtResult
        }
    }
}
