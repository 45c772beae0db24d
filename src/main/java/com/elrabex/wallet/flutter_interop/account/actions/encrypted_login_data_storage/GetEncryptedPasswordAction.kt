/*
 * Answers a Flutter method call by reading the value stored under the key encrypted_password for
 * the guid passed as the argument. The read runs on the IO dispatcher inside a coroutine from the
 * injected scope, and the reply is sent from that coroutine.
 */
package com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage

import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetEncryptedPasswordAction(private val prefs: PrefsUtil, private val coroutineScope: CoroutineScope) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getEncryptedPassword") {
            // A non-String argument makes check throw here, before any coroutine is launched.
            check(call.arguments is String)
            val guid = call.arguments as String

            coroutineScope.launch {
                val encryptedPassword = withContext(Dispatchers.IO) {
                    prefs.getValue(guid, "encrypted_password")
                }

                // Replies only after the IO block returns, passing on whatever getValue produced.
                result.success(encryptedPassword)
            }
        }
    }
}
