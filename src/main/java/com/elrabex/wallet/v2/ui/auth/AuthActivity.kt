/*
 * Hosts the Flutter authentication screens, declaring authEn as the default entrypoint and authRu
 * under entrypointRu. It wires three method channels to their handlers, and the activity itself
 * answers calls on authChannel. On "openCreatePasscode" it copies the account fields into extras
 * and starts CreatePassCodeActivity. When a REQUEST_PASSCODE result comes back with RESULT_OK, it
 * finishes its task's activities and opens MainActivity in a fresh task.
 */
package com.elrabex.wallet.v2.ui.auth

import android.app.Activity
import android.content.Intent
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.base.activityDelegates.FlutterInteropActivityDelegate
import com.elrabex.wallet.base.flutter.BaseFlutterActivity
import com.elrabex.wallet.domain.entity.account.EmailAccount
import com.elrabex.wallet.engine.ActivityDelegate
import com.elrabex.wallet.flutter_interop.IntercomForUnauthenticatedUserMethodCallHandler
import com.elrabex.wallet.flutter_interop.KeyPairGenerationMethodCallHandler
import com.elrabex.wallet.flutter_interop.passcode.SeedPasscodeMethodCallHandler
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity
import com.elrabex.wallet.v2.ui.home.MainActivity
import com.elrabex.wallet.v2.util.extensions.launchActivityCallback
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.cancel

class AuthActivity : BaseFlutterActivity(), MethodChannel.MethodCallHandler {
    companion object {
        /**
         * The request code that onActivityResult checks for before reacting to a result.
         */
        const val REQUEST_PASSCODE = 555
    }

    override val defaultEntrypoint = "authEn"

    override val entrypointRu = "authRu"

    /**
     * Built on first access, so requireFlutterEngine and prefs are read only then, not when the
     * activity is constructed.
     */
    override val delegates: List<ActivityDelegate<*>> by lazy {
        // The spread operator passes each array as the delegate's varargs. Here this activity and
        // the Intercom handler share authChannel.
        listOf(
            FlutterInteropActivityDelegate(
                this, requireFlutterEngine(), "authChannel",
                *arrayOf(
                    this,
                    IntercomForUnauthenticatedUserMethodCallHandler(this@AuthActivity)
                )
            ),
            FlutterInteropActivityDelegate(
                this,
                requireFlutterEngine(),
                "wavesCryptoChannel",
                *arrayOf(KeyPairGenerationMethodCallHandler())
            ),
            FlutterInteropActivityDelegate(
                this, requireFlutterEngine(), "com.elrabex.passcode",
                // prefs has to be initialized before the passcode channel is set up
                *arrayOf(prefs.let { SeedPasscodeMethodCallHandler(this@AuthActivity) })
            ))
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?
    ) {
        // Other request codes and non-OK results are ignored, so the user stays on the auth
        // screens.
        if (requestCode == REQUEST_PASSCODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Marks this activity's own result as cancelled. finishAffinity then closes it and
                // the activities below it with the same affinity, before MainActivity starts in a
                // cleared new task.
                setResult(Activity.RESULT_CANCELED)
                finishAffinity()
                val intent = Intent(this@AuthActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                launchActivityCallback.invoke(intent)
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled after super.onDestroy, so coroutines tied to this activity stop with it.
        mainScope.cancel()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "openCreatePasscode" -> {
                val argMap = call.arguments
                // Throws IllegalStateException when the arguments are not a map. The casts below
                // also throw if "password" or "isNewAccount" is missing or has the wrong type.
                check(argMap is Map<*, *>)
                val emailAccount: EmailAccount = AppHelpers.parseEmailAccount(argMap)
                val password = argMap["password"] as String
                val isNewAccount = argMap["isNewAccount"] as Boolean

                // Both intent_is_email_account and intent_process_account_creation are set to true
                // for this path.
                startActivity(Intent(this, CreatePassCodeActivity::class.java).apply {
                    putExtra("email", emailAccount.email)
                    putExtra("password", password)
                    putExtra("idToken", emailAccount.idToken)
                    putExtra("refreshToken", emailAccount.refreshToken)
                    putExtra("accessToken", emailAccount.accessToken)
                    putExtra("address", emailAccount.address)
                    putExtra("publicKey", emailAccount.publicKeyStr)
                    putExtra("userId", emailAccount.wavesUserId)
                    putExtra("localPubKey", emailAccount.localPubKey)
                    putExtra("localPrivateKey", emailAccount.localPrivateKey)
                    putExtra("intent_is_email_account", true)
                    putExtra("isMfaEnabled", emailAccount.isMfaEnabled)
                    putExtra("isNeedReceiveNews", emailAccount.subscribedToNews)
                    putExtra("isNewAccount", isNewAccount)
                    putExtra("intent_process_account_creation", true)
                })
                // Replies as soon as the activity is started, not when the passcode has been
                // created.
                result.success(null)
            }
        }
    }
}
