/*
 * Answers the Flutter isAccountBackupSkipped call for a guid argument. It looks up the account and
 * a per-guid preference on the IO dispatcher, then replies on the main thread.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IsAccountBackupSkippedAction(
    private val prefs: PrefsUtil,
    private val accountStorage: AccountStorage,
    private val coroutineScope: CoroutineScope
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "isAccountBackupSkipped") {
            val guid = call.arguments
            // A non-String argument throws IllegalStateException before any coroutine is launched.
            check(guid is String)

            coroutineScope.launch(Dispatchers.IO) {
                val account = accountStorage.findByGuid(guid)
                // An unknown guid gives a null account, and null is not equal to false, so both
                // unknown guids and email accounts count as not seed accounts.
                val isSeedAccount = account?.emailAccount == false
                val isSkip = prefs.getGuidValue(guid, "skip_backup", true)

                // Flutter results have to be sent back on the platform main thread.
                withContext(Dispatchers.Main) {
                    // Replies true only when both hold; for example, a seed account whose
                    // skip_backup flag is false replies false.
                    result.success(isSeedAccount && isSkip)
                }
            }
        }
    }
}
