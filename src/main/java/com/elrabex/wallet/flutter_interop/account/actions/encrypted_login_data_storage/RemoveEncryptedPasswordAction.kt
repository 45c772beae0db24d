/*
 * Handles the removeEncryptedPassword call by deleting the encrypted_password value kept under the
 * guid argument. The removal runs on the IO dispatcher inside a coroutine from the injected scope.
 */
package com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage

import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoveEncryptedPasswordAction(private val prefs: PrefsUtil, private val coroutineScope: CoroutineScope) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "removeEncryptedPassword") {
            // The argument must be the guid as a String; any other type makes check throw before
            // anything is launched.
            check(call.arguments is String)
            val guid = call.arguments as String

            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    prefs.removeValue(guid, "encrypted_password")
                }

                // Acknowledges with null only once removeValue has returned.
                result.success(null)
            }
        }
    }
}
