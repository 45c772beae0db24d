/*
 * Serves a Flutter channel that reads and writes the stored user UUID through PreferencesHelper.
 */
package com.elrabex.wallet.flutter_interop

import com.elrabex.wallet.v2.data.local.PreferencesHelper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class UserUUIDMethodCallHandler(
    private val preferenceHelper: PreferencesHelper
) :
    MethodChannel.MethodCallHandler {
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        // Unmatched method names fall through without calling result.
        when (call.method) {
            "getUserUuid" -> result.success(preferenceHelper.associateAddressUserUid)
            "saveUserUuid" -> {
                // A null argument is stored as an empty string, and a non-string argument makes
                // the cast throw.
                preferenceHelper.associateAddressUserUid = call.arguments as String? ?: ""
                result.success(null)
            }
        }
    }
}
