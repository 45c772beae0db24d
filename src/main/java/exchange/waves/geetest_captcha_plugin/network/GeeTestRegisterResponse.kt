/*
 * Gson maps the JSON keys challenge, gt, new_captcha and success onto the private fields of this
 * captcha registration reply.
 */
package exchange.waves.geetest_captcha_plugin.network

import com.google.gson.annotations.SerializedName

data class GeeTestRegisterResponse(
        @SerializedName("challenge") private val challenge: String,
        @SerializedName("gt") private val gt: String,
        @SerializedName("new_captcha") private val newCaptcha: Boolean,
        @SerializedName("success") private val success: Long)
