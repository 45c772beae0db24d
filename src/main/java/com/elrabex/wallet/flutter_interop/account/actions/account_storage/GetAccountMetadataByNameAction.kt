/*
 * Answers the getAccountMetadataByName channel call by finding account metadata by account name in
 * a coroutine and returning it to Dart as a map, or null.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.storage.AccountStorage
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetAccountMetadataByNameAction(
    private val accountStorage: AccountStorage,
    private val coroutineScope: CoroutineScope
): MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if(call.method == "getAccountMetadataByName") {
            val accountName = call.arguments
            // Throws on a non-String argument before the lookup is launched, and calls with any
            // other method name are left unhandled here.
            check(accountName is String)

            coroutineScope.launch {
                val accountMetadata = accountStorage.findByAccountName(accountName)

                result.success(accountMetadata?.let { AppHelpers.toMap(it) })
            }
        }
    }
}
