/*
 * Answers the Flutter listAccounts call by loading stored account metadata in a coroutine and
 * replying with each entry converted to a map by AppHelpers.toMap.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.storage.AccountStorage
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListAccountsAction(
    private val accountStorage: AccountStorage,
    private val coroutineScope: CoroutineScope
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "listAccounts") {
            coroutineScope.launch {
                // The list keeps the order that listAccounts returns, and an empty store replies
                // with an empty list.
                result.success(accountStorage.listAccounts().map { metadata -> AppHelpers.toMap(metadata) })
            }
        }
    }
}
