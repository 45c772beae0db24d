/*
 * Opens native passcode screens on request from Dart. checkPasscode opens the entry screen for a
 * wallet guid and gets its outcome back through the host activity. createPasscode unpacks login
 * data from a map and passes it as extras to the creation screen. Both reply success(null) once
 * the screen has been launched, not when it finishes, so Dart learns nothing about the result from
 * this reply.
 */
package com.elrabex.wallet.flutter_interop.passcode

import android.content.Intent
import androidx.core.os.bundleOf
import com.elrabex.wallet.v2.ui.auth.AuthActivity
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity
import com.elrabex.wallet.v2.ui.auth.passcode.enter.EnterPassCodeActivity
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SeedPasscodeMethodCallHandler(private val activity: FlutterActivity):  MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "checkPasscode" -> {
                // The argument must be a bare String, or the cast throws.
                val guid: String = call.arguments as String
                val intent = Intent(activity, EnterPassCodeActivity::class.java)
                intent.putExtra("intent_guid", guid)
                intent.putExtra("intent_use_back_for_exit", true)
                // The outcome comes back to the host activity's onActivityResult under request
                // code AuthActivity.REQUEST_PASSCODE.
                activity.startActivityForResult(intent, AuthActivity.REQUEST_PASSCODE)
                result.success(null)
            }
            "createPasscode" -> {
                // Throws IllegalStateException when the arguments are not a map, before any field
                // is read.
                check(call.arguments is Map<*, *>)
                val loginData: Map<*, *> =  (call.arguments as Map<*, *>)["loginData"] as Map<*, *>

                val signInEventType = (call.arguments as Map<*, *>)["signInEventType"] as? String


                // isNewAccount stays null when signInEventType is missing or not a String, while
                // isManual and isQr fall back to false. For example, "IMPORT_QR" gives false,
                // false and true, so the import flag below becomes true.
                val isNewAccount = signInEventType?.contains("NEW", ignoreCase = true)
                val isManual = signInEventType?.contains("MANUAL", ignoreCase = true) ?: false
                val isQr = signInEventType?.contains("QR", ignoreCase = true) ?: false
                // Each cast throws if its key is missing or holds another type, so all four fields
                // are required.
                val name: String = loginData["name"] as String
                val password: String = loginData["password"] as String
                val seedPhrase: String = loginData["secret"] as String
                val backupSkipped: Boolean = loginData["backupSkipped"] as Boolean

                // isNewAccount is stored under two keys and may be null. The import flag is set
                // when either MANUAL or QR matched.
                val bundle = bundleOf(
                    "intent_seed" to seedPhrase,
                    "intent_account_name" to name,
                    "intent_password" to password,
                    "intent_process_account_creation" to isNewAccount,
                    "intent_process_account_import" to (isManual || isQr),
                    "intent_skip_backup" to backupSkipped,
                    "isNewAccount" to isNewAccount,
                )

                val intent = Intent(activity, CreatePassCodeActivity::class.java)
                intent.putExtras(bundle)
                // The screen is started without a request code, so no result returns to the host
                // activity.
                activity.startActivity(intent)
                result.success(null)
            }
        }
    }
}
