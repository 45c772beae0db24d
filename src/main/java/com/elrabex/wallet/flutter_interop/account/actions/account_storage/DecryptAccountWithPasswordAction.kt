/*
 * Answers the decryptAccount channel call with login data for a stored account unlocked by a plain
 * account password. No AES step is involved: guid and password go straight to AccountStorage
 * together with the current network code. The account lookup and the skip_backup read run on
 * Dispatchers.IO within the given scope. The reply is sent once that block returns.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.elrabex.wallet.v2.util.PrefsUtil

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DecryptAccountWithPasswordAction(
    private val accountStorage: AccountStorage,
    private val prefs: PrefsUtil,
    private val coroutineScope: CoroutineScope
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if ("decryptAccount" == call.method) {
            val arguments = call.arguments
            check(arguments is Map<*, *>)

            // Both values are cast before launch, so bad input fails on the caller's thread rather
            // than inside the coroutine.
            val accountPassword = arguments["accountPassword"] as String
            val guid = arguments["guid"] as String

            coroutineScope.launch {
                val loginData = withContext(Dispatchers.IO) {
                    val account = accountStorage.getAccount(
                        guid,
                        accountPassword,
                        EnvironmentManager.netCode
                    )

                    val isSkipBackup = prefs.getGuidValue(
                        guid,
                        "skip_backup",
                        true
                    )

                    // A null account yields a null success reply, not an error.
                    account?.let {
                        AppHelpers.toLoginData(
                            it,
                            accountPassword,
                            isSkipBackup
                        )
                    }
                }
                result.success(loginData)
            }
        }
    }
}
