package com.elrabex.wallet.flutter_interop.account.actions.encrypted_login_data_storage

import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ClearCurrentGuidAction(
    private val prefs: PrefsUtil,
    private val coroutineScope: CoroutineScope
) :
    MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "clearCurrentGuid" -> {
                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        prefs.setGlobalValue("global_logged_in_wallet_guid", "")
                    }
                    result.success(null)
                }
            }
        }
    }
}
