/*
 * Captcha settings that GeeTestHelper builds from call arguments; only api2 is optional.
 */
package exchange.waves.geetest_captcha_plugin

data class GeeTestConfig(
    val api1: String,
    val api2: String?,
    val corners: Int,
    val lang: String,
    val timeout: Int,
    val webViewTimeout: Int,
    val debug: Boolean,
)
