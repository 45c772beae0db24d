package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.storage.AccountStorage
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Replies to "getAccount" with the authenticated account as a map, or null when none is set.
 */
class GetAccountAction(
    private val accountStorage: AccountStorage
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getAccount") {
            result.success(accountStorage.authenticatedAccount.value?.let { AppHelpers.toMap(it) })
        }
    }
}
