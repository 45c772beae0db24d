/*
 * Turns the captcha SDK's callbacks into the outcome of one suspended coroutine. A dialog result
 * is parsed from JSON into a GeeTestResult with result and version left null, closing yields null,
 * and a failure yields a GeeTestException. Each resume is checked against isActive, so the first
 * terminal callback decides the outcome and later ones are ignored instead of resuming twice.
 * Button clicks and received codes drive the shared GeeTestUtils.
 */
package exchange.waves.geetest_captcha_plugin

import android.util.Log
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3Listener
import com.google.gson.Gson
import exchange.waves.geetest_captcha_plugin.network.GeeTestValidateRequest
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CoroutineGeeTestListener(
    private val continuation: CancellableContinuation<GeeTestResult?>,
    private val utils: GeeTestUtils,
    private val gson: Gson,
    private val debug: Boolean,
) : GT3Listener() {
    /**
     * Callbacks write to the log only when debug is true.
     */
    fun maybeLog(message: String) {
        if (debug) {
            Log.d(GeetestCaptchaPlugin.TAG, message)
        }
    }

    override fun onDialogReady(duration: String) {
        maybeLog("onDialogReady: $duration")
    }

    override fun onDialogResult(dialogResult: String) {
        maybeLog("onDialogResult: $dialogResult")
        val answer = gson.fromJson(dialogResult, GeeTestValidateRequest::class.java)
        val gtResult = GeeTestResult(
            challenge = answer.geetestChallenge,
            secCode = answer.geetestSeccode,
            validate = answer.geetestValidate,
            result = null,
            version = null,
        )
        if (continuation.isActive) {
            continuation.resume(gtResult)
        }
    }

    override fun onClosed(result: Int) {
        maybeLog("onClosed: $result")
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }

    override fun onReceiveCaptchaCode(result: Int) {
        maybeLog("onReceiveCaptchaCode: $result")
        // A code of 1 dismisses the SDK dialog; any other value is only logged.
        if (result == 1) {
            utils.gt3Utils.dismissGeetestDialog()
        }
    }

    override fun onSuccess(result: String?) {
        maybeLog("onSuccess: $result")
    }

    override fun onFailed(error: GT3ErrorBean) {
        maybeLog("onFailed: $error")
        // Resuming with an exception makes the suspended showCaptcha call throw this
        // GeeTestException.
        if (continuation.isActive) {
            continuation.resumeWithException(GeeTestException(error.errorCode, error.errorDesc))
        }
    }

    /**
     * Starts the verification request and makes the loading dialog, if present, impossible to
     * cancel.
     */
    override fun onButtonClick() {
        maybeLog("onButtonClick")
        utils.gt3Utils.getGeetest()
        utils.loadingDialog?.setCancelable(false)
    }

    override fun onStatistics(result: String) {
        maybeLog("onStatistics: $result")
    }
}
