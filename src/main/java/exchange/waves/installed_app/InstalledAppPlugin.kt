/*
 * Tells Flutter whether an Android package is installed. Attaching stores the application
 * PackageManager and registers this handler on the installed_app channel, and detaching
 * unregisters it. Methods other than checkApp get notImplemented.
 */
package exchange.waves.installed_app

import android.content.pm.PackageManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class InstalledAppPlugin : FlutterPlugin, MethodCallHandler {

  /**
   * Both fields are assigned in onAttachedToEngine, and reading them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var channel: MethodChannel
  lateinit var packageManager: PackageManager

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    packageManager = flutterPluginBinding.applicationContext.packageManager
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "installed_app")
    channel.setMethodCallHandler(this)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "checkApp") {
      try {
        val args = call.arguments as Map<*, *>
        val packageName = args["packageName"] as String
        val info = packageManager.getPackageInfo(packageName, 0)
        result.success(info != null)
      } catch (e: PackageManager.NameNotFoundException) {
        // getPackageInfo throws for an unknown package, so that case replies false rather than an
        // error.
        result.success(false)
      } catch (e: Exception) {
        // Other failures, such as a non-map argument or a missing packageName failing the casts,
        // return an error coded with the exception's class name.
        result.error(e.javaClass.simpleName, e.localizedMessage, null)
      }
    } else {
      result.notImplemented()
    }
  }
}
