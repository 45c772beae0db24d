/*
 * Bridges the "flutter_intercom" method channel to the Intercom Android SDK. Attaching to the
 * engine stores the Application, registers the process-lifecycle observer and installs this object
 * as the channel handler. Detaching removes the handler and the observer. onMethodCall dispatches
 * each call by name: it checks the argument count and the required String values, then forwards
 * the call to Intercom.client() or the push client and answers through result. Both calls that
 * open a user get their attributes from createIntercomAttributes, so device and app details go out
 * alongside any caller-supplied map.
 */
package exchange.waves.flutter_intercom

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.NonNull
import androidx.lifecycle.ProcessLifecycleOwner
import com.elrabex.wallet.base.AppHelpers
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient
import java.util.Locale

class FlutterIntercomPlugin : FlutterPlugin, MethodCallHandler {

    private lateinit var channel: MethodChannel
    private lateinit var application: Application

    /**
     * Builds the attribute set sent with every user this plugin opens: fixed device and app
     * details first, then each caller entry. The version reads like "1.2.0(45)", using
     * longVersionCode on Android P and later and versionCode below it.
     */
    private fun createIntercomAttributes(customAttrs: Map<String, String?>?): UserAttributes {
        return UserAttributes.Builder()
                .withCustomAttribute("platform", "Android")
                .withCustomAttribute("version", application.packageManager.getPackageInfo(application.packageName, 0).let { packageInfo ->
                    "${packageInfo.versionName}(${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toString() else packageInfo.versionCode})"
                })
                .withCustomAttribute("device", Build.MANUFACTURER.let {
                    // Avoids repeating the maker when the model already starts with it, compared
                    // case-sensitively: "Google" with "Google Pixel 7" gives "Google Pixel 7",
                    // while "samsung" with "SM-G991B" gives "Samsung SM-G991B".
                    if (Build.MODEL.startsWith(it, false)) Build.MODEL.capitalize(Locale.US)
                    else it.capitalize(Locale.US) + " " + Build.MODEL
                })
                .withCustomAttribute("carrierName", (application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName ?: "none")
                .withCustomAttribute("os", Build.VERSION.RELEASE)
                .withCustomAttribute("deviceId", "android:" + Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID))
                .withCustomAttribute("appName", application.packageName)
                .apply {
                    // Caller attributes are added after the fixed ones; a null map adds nothing.
                    customAttrs?.forEach { withCustomAttribute(it.key, it.value) }
                }.build()
    }

    /**
     * Registered on the process lifecycle in onAttachedToEngine and removed in
     * onDetachedFromEngine; it schedules its idle task a minute after the app pauses and cancels
     * it on resume.
     */
    private val lifecycleObserver = IntercomLifecycleObserver()

    override fun onAttachedToEngine(
        @NonNull flutterPluginBinding: FlutterPluginBinding
    ) {
        // Kept for the Intercom and push calls below, which all take the Application rather than
        // the binding.
        application = flutterPluginBinding.applicationContext as Application
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "flutter_intercom")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        when (call.method) {
            "initIntercom" -> {
                val arguments = call.arguments as Map<String, Any>
                // Only an excess of entries is rejected here; a missing or non-String apiKey or
                // appId is caught by the checks below, before initialize runs.
                if (arguments.size > 2) return AppHelpers.throwWrongArgumentsNumberError(result, "apiKey", "appId")

                val apiKey = arguments["apiKey"] as? String ?: return AppHelpers.throwRequiredArgumentsExpectedError(result, "apiKey")

                val appId = arguments["appId"] as? String ?: return AppHelpers.throwRequiredArgumentsExpectedError(result, "appId")

                Intercom.initialize(application, apiKey, appId)
                AppHelpers.emitEmptySuccess(result)
            }

            "logoutIntercom" -> {
                Intercom.client().logout()
                AppHelpers.emitEmptySuccess(result)
            }

            "openIntercomUnauthenticated" -> {
                val arguments = call.arguments as Map<String, Any>
                // customAttrs is optional, so a missing or non-map value leaves only the fixed
                // device details.
                if (arguments.size > 1)           return AppHelpers.throwWrongArgumentsNumberError(result, "customAttrs (optional)")
                val customAttrs = arguments["customAttrs"] as? Map<String, String?>

                // Registers an anonymous user, then sends the attributes and opens the messenger,
                // in that order.
                Intercom.client().registerUnidentifiedUser()
                Intercom.client().updateUser(createIntercomAttributes(customAttrs))
                Intercom.client().displayMessenger()
                AppHelpers.emitEmptySuccess(result)
            }

            "openIntercom" -> {
                val arguments = call.arguments as Map<String, Any>
                if (arguments.size > 3) return AppHelpers.throwWrongArgumentsNumberError(result, "address", "associateAddressUserUid", "customAttrs (optional)")

                val address = arguments["address"] as? String ?: return AppHelpers.throwRequiredArgumentsExpectedError(result, "address")
                val userId = arguments["associateAddressUserUid"] as? String ?: return AppHelpers.throwRequiredArgumentsExpectedError(result, "associateAddressUserUid")
                val customAttrs = arguments["customAttrs"] as? Map<String, String?>

                // Joins the user id and the last four characters of the address: "u42" with
                // "3PabcXYZ9876" gives "u42_9876".
                val associatedIdentifier = "${userId}_${address.substring(address.length - 4)}"

                Intercom.client().registerIdentifiedUser(
                        Registration.create()
                                .withUserId(associatedIdentifier)
                                .withUserAttributes(createIntercomAttributes(customAttrs))
                )
                Intercom.client().displayMessenger()

                // Unlike the other calls, this one answers with a value: the identifier registered
                // above.
                result.success(associatedIdentifier)
            }

            "hideIntercom" -> {
                Intercom.client().hideIntercom()
                AppHelpers.emitEmptySuccess(result)
            }

            "setFirebaseToken" -> {
                val arguments = call.arguments as Map<String, Any>
                // Only the token's presence and type are checked here before it goes to
                // IntercomPushClient with the Application.
                if (arguments.size > 1) return AppHelpers.throwWrongArgumentsNumberError(result, "token")

                val token = arguments["token"] as? String ?: return AppHelpers.throwRequiredArgumentsExpectedError(result, "token")

                IntercomPushClient().sendTokenToIntercom(application, token)
                AppHelpers.emitEmptySuccess(result)
            }

            else -> result.notImplemented()
        }
    }
}
