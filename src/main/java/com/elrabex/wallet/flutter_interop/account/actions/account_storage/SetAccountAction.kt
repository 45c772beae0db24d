/*
 * Handles the Flutter setAccount call by building an account from an argument map and storing it
 * as the authenticated account.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.domain.entity.account.SeedAccount
import com.elrabex.wallet.domain.storage.AccountStorage
import com.elrabex.wallet.v2.util.EnvironmentManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class SetAccountAction(
    val accountStorage: AccountStorage
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "setAccount") {
            val data = call.arguments
            // Non-map arguments throw IllegalStateException, and the cast below is unchecked, so
            // the keys are assumed to be strings.
            check(data is Map<*, *>)

            data as Map<String, Any?>
            val wavesAccount = when {
                // The seed key is tested first, so a map holding both seed and email becomes a
                // seed account.
                data.containsKey("seed") -> {
                    // name and seed must be present strings, otherwise the cast throws.
                    val name = data["name"] as String
                    val seed = data["seed"] as String
                    // The seed text is stored as its UTF-8 bytes together with the current network
                    // code.
                    SeedAccount(name, seed.toByteArray(), EnvironmentManager.netCode)
                }
                data.containsKey("email") -> {
                    AppHelpers.parseEmailAccount(data)
                }
                else -> {
                    // Maps with neither key throw IllegalStateException, and nothing is stored.
                    error("Strange account")
                }
            }
            accountStorage.setAuthenticatedAccount(wavesAccount)
            result.success(null)
        }
    }
}
