/*
 * Answers the getAccountType channel call by reading the emailAccount flag of the account with the
 * given guid and sending it to Dart as an integer code.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.domain.storage.AccountStorage
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetAccountTypeAction(
    private val accountStorage: AccountStorage,
    private val coroutineScope: CoroutineScope
): MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if(call.method == "getAccountType") {
            val guid = call.arguments
            check(guid is String)

            coroutineScope.launch {
                val accountMetadata = accountStorage.findByGuid(guid)
                // This is null when no account matches this guid, so Dart then receives null
                // instead of a code.
                val emailAccount = accountMetadata?.emailAccount

                if(emailAccount == null) {
                    result.success(null)
                }
                else {
                    // Example: emailAccount true replies 1, and false replies 0.
                    result.success(
                        if (emailAccount) {
                            1
                        } else {
                            0
                        }
                    )
                }
            }
        }
    }
}
