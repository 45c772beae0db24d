/*
 * Handles the Flutter logout call synchronously: it clears the authenticated account in storage,
 * sets the global userType preference to unknown, then replies null.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class LogoutAction(
    private val accountStorage: AccountStorage,
    private val prefs: PrefsUtil
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "logout") {
            accountStorage.resetAuthenticatedAccount()
            prefs.setGlobalValue("userType", "unknown")
            // The reply is sent only after both updates return, so a Flutter caller awaiting
            // logout resumes after they are made.
            result.success(null)
        }
    }
}
