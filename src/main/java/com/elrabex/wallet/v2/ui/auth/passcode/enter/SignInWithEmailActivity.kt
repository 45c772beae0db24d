/*
 * Runs the Flutter sign-in page for email accounts and answers its calls on the auth channel. When
 * Dart sends openCreatePasscode, the account, password and new-account flag are copied into extras
 * and CreatePassCodeActivity is started. Intercom calls share the auth channel, and a second
 * channel serves key pair generation. Back navigation from Flutter ends the task and restarts it
 * on either the auth screen or the main screen.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter

import android.app.Activity
import android.content.Intent
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.base.activityDelegates.FlutterInteropActivityDelegate
import com.elrabex.wallet.base.flutter.BaseFlutterActivity
import com.elrabex.wallet.engine.ActivityDelegate
import com.elrabex.wallet.flutter_interop.IntercomForUnauthenticatedUserMethodCallHandler
import com.elrabex.wallet.flutter_interop.KeyPairGenerationMethodCallHandler
import com.elrabex.wallet.v2.ui.auth.AuthActivity
import com.elrabex.wallet.v2.ui.auth.passcode.create.CreatePassCodeActivity
import com.elrabex.wallet.v2.ui.home.MainActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SignInWithEmailActivity : BaseFlutterActivity(), MethodChannel.MethodCallHandler {

    override val requirePassCode: Boolean = false

    /**
     * Both delegates bind to the same engine; this activity answers authChannel calls through
     * onMethodCall, alongside the Intercom handler.
     */
    override val delegates: List<ActivityDelegate<*>> by lazy {
        listOf(
            FlutterInteropActivityDelegate(
                this,
                this.requireFlutterEngine(),
                "authChannel",
                *arrayOf(
                    this,
                    IntercomForUnauthenticatedUserMethodCallHandler(this)
                )
            ),
            FlutterInteropActivityDelegate(
                this,
                this.requireFlutterEngine(),
                "wavesCryptoChannel",
                *arrayOf(
                    KeyPairGenerationMethodCallHandler()
                )
            ),
        )
    }

    override val defaultEntrypoint: String
        get() = "signInPageEn"

    override val entrypointRu: String
        get() = "signInPageRu"

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only openCreatePasscode is handled here; for any other method name, result is left
        // untouched by this handler.
        when (call.method) {
            "openCreatePasscode" -> {
                val args = call.arguments
                // check throws IllegalStateException if Dart sent anything other than a map; the
                // casts below throw if password or isNewAccount is missing or has another type.
                check(args is Map<*, *>)
                val account = AppHelpers.parseEmailAccount(args)
                val password = args["password"] as String
                val isNewAccount = args["isNewAccount"] as Boolean

                // These extra keys are the contract with CreatePassCodeActivity, and
                // intent_is_email_account marks the email flow.
                val intent = Intent(this, CreatePassCodeActivity::class.java).also {
                    it.putExtra("email", account.email)
                    it.putExtra("password", password)
                    it.putExtra("idToken", account.idToken)
                    it.putExtra("refreshToken", account.refreshToken)
                    it.putExtra("accessToken", account.accessToken)
                    it.putExtra("address", account.address)
                    it.putExtra("publicKey", account.publicKeyStr)
                    it.putExtra("userId", account.wavesUserId)
                    it.putExtra("localPubKey", account.localPubKey)
                    it.putExtra("localPrivateKey", account.localPrivateKey)
                    it.putExtra("intent_is_email_account", true)
                    it.putExtra("isMfaEnabled", account.isMfaEnabled)
                    it.putExtra("isNeedReceiveNews", account.subscribedToNews)
                    it.putExtra("isNewAccount", isNewAccount)
                }
                startActivity(intent)
                result.success(null)
            }
        }
    }

    // Going back restarts the task on the auth screen after too many attempts, otherwise on the main screen.
    override fun popSystemNavigator(): Boolean {
        // Both branches set RESULT_CANCELED, then finishAffinity closes this activity and those
        // below it with the same affinity. The NEW_TASK and CLEAR_TASK flags start the chosen
        // screen as the root of a fresh task.
        setResult(Activity.RESULT_CANCELED)

        // When the extra is absent, the default of false sends the user to MainActivity.
        if (intent.getBooleanExtra("after_over_attempts", false)) {
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
            startActivity(Intent(this, AuthActivity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            return true
        } else {
            setResult(Activity.RESULT_CANCELED)
            finishAffinity()
            startActivity(Intent(this, MainActivity::class.java).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            return true
        }
    }
}
