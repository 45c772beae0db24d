package exchange.waves.geetest_captcha_plugin

/** A captcha failure reported to Dart as error(code, message). */
class GeeTestException(val code: String, override val message: String) : Exception(message)
