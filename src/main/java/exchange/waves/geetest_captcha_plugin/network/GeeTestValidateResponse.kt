/*
 * Gson model for a captcha validation reply carrying result and version strings.
 */
package exchange.waves.geetest_captcha_plugin.network

import com.google.gson.annotations.SerializedName

data class GeeTestValidateResponse(
        @SerializedName("result") val result: String,
        @SerializedName("version") val version: String)
