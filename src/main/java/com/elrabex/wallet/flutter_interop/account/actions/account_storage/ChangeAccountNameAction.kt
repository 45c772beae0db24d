/*
 * Handles the changeAccountName channel call. It reads guid and name from the argument map,
 * renames the stored account through AccountStorage inside the given coroutine scope, and then
 * replies with a null success.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.domain.storage.AccountStorage

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangeAccountNameAction(
    private val accountStorage: AccountStorage,
    private val coroutineScope: CoroutineScope
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if ("changeAccountName" == call.method) {
            val arguments = call.arguments
            // check throws IllegalStateException on the calling thread when the arguments are not
            // a map. It also smart-casts arguments so the lookups below can index it.
            check(arguments is Map<*, *>)

            coroutineScope.launch {
                // These casts run inside the coroutine, so a missing or non-string value throws
                // there rather than in onMethodCall.
                val guid = arguments["guid"] as String
                val name = arguments["name"] as String
                accountStorage.updateAccountName(guid, name)
                result.success(null)
            }
        }
    }
}
