/*
 * Holds one captcha outcome; the plugin turns it into the reply map.
 */
package exchange.waves.geetest_captcha_plugin

data class GeeTestResult(
    val challenge: String,
    val secCode: String,
    val validate: String,
    val result: String?,
    val version: String?
)
