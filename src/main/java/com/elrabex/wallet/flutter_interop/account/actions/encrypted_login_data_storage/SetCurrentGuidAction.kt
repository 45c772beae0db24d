/*
 * Records the guid argument of a setCurrentGuid call as the global value
 * global_logged_in_wallet_guid. Unlike the per-guid keys used by the other actions, this value is
 * global. The write runs on the IO dispatcher, and the handler then replies null.
 */
package com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage

import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetCurrentGuidAction(private val prefs: PrefsUtil, private val coroutineScope: CoroutineScope) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "setCurrentGuid") {
            // Any other argument type throws before the write is scheduled.
            check(call.arguments is String)
            val guid = call.arguments as String

            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    prefs.setGlobalValue("global_logged_in_wallet_guid", guid)
                }

                // Sent only after setGlobalValue has returned.
                result.success(null)
            }
        }
    }
}
