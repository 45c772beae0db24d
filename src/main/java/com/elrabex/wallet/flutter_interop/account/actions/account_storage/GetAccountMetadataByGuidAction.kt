/*
 * Answers the getAccountMetadataByGuid channel call. The String guid argument is checked, looked
 * up in account storage inside a coroutine, and the result is sent back to Dart.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.storage.AccountStorage
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetAccountMetadataByGuidAction(
    private val accountStorage: AccountStorage,
    private val coroutineScope: CoroutineScope
): MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if(call.method == "getAccountMetadataByGuid") {
            val guid = call.arguments
            check(guid is String)

            coroutineScope.launch {
                val accountMetadata = accountStorage.findByGuid(guid)

                // A missing account yields a null reply rather than an error, and found metadata
                // goes through AppHelpers.toMap.
                result.success(accountMetadata?.let { AppHelpers.toMap(it) })
            }
        }
    }
}
