/*
 * Receives a wallet guid and an encrypted password from Flutter over a method channel. It writes
 * both to preferences on the IO dispatcher, then replies with success and no payload.
 */
package com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage

import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreGuidAndPasswordAction(
    private val prefs: PrefsUtil,
    private val coroutineScope: CoroutineScope
) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "storeGuidAndEncryptedPassword" -> {
                val arguments = call.arguments
                // check throws IllegalStateException when the arguments are not a map, so nothing
                // is stored.
                check(arguments is Map<*, *>)
                // A missing or non-string value fails this cast and throws before the coroutine
                // starts.
                val guid = arguments["guid"] as String
                val encryptedPassword = arguments["encryptedPassword"] as String

                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        // Both writes finish before the reply below, so Flutter sees success only
                        // after storage.
                        prefs.setGlobalValue("global_logged_in_wallet_guid", guid)
                        // Per-wallet value, keyed by the wallet guid
                        prefs.setValueInternal(guid + "encrypted_password", encryptedPassword)
                    }
                    // Runs back on the scope's own dispatcher after the IO block returns.
                    result.success(null)
                }
            }
        }
    }
}
