/*
 * Gson model for a captcha validation request, serialised under geetest_-prefixed JSON keys rather
 * than the Kotlin property names.
 */
package exchange.waves.geetest_captcha_plugin.network

import com.google.gson.annotations.SerializedName

data class GeeTestValidateRequest(
    @SerializedName("geetest_challenge") val geetestChallenge: String,
    @SerializedName("geetest_seccode") val geetestSeccode: String,
    @SerializedName("geetest_validate") val geetestValidate: String)
