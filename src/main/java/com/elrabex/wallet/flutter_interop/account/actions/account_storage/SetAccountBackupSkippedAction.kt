package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.v2.util.PrefsUtil
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SetAccountBackupSkippedAction(
    private val prefs: PrefsUtil,
    private val coroutineScope: CoroutineScope
) :
    MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "setAccountBackupSkipped" -> {
                val arguments = call.arguments
                check(arguments is Map<*, *>)
                val guid = requireNotNull(arguments["guid"] as? String)
                val backupSkipped = requireNotNull(arguments["backupSkipped"] as? Boolean)

                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        prefs.setValueInternal("${guid}skip_backup", backupSkipped)
                    }
                    result.success(null)
                }
            }
        }
    }
}
