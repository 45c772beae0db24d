/*
 * Answers the decryptAccountWithPassword channel call with login data for a stored account. The
 * account password arrives AES-encrypted and is first decrypted with the supplied key password.
 * The plain password then unlocks the account for the current network code. All of this runs on
 * Dispatchers.IO inside the given scope, and the reply is the login data from AppHelpers, or null
 * when no account is returned.
 */
package com.elrabex.wallet.flutter_interop.account.actions.account_storage

import com.elrabex.sdk.crypto.WavesCrypto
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

class DecryptAccountAction(
    private val accountStorage: AccountStorage,
    private val wavesCrypto: WavesCrypto,
    private val prefs: PrefsUtil,
    private val coroutineScope: CoroutineScope
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if ("decryptAccountWithPassword" == call.method) {
            val arguments = call.arguments
            check(arguments is Map<*, *>)

            // Arguments are read before launch, so a missing or non-string value throws
            // synchronously instead of inside the coroutine.
            val encryptedPassword = arguments["encryptedPassword"] as String
            val keyPassword = arguments["keyPassword"] as String
            val guid = arguments["guid"] as String

            coroutineScope.launch {
                val loginData =
                    withContext(Dispatchers.IO) {
                        val decryptedAccountPassword = wavesCrypto.aesDecrypt(encryptedPassword, keyPassword)
                        val account = accountStorage.getAccount(guid, decryptedAccountPassword, EnvironmentManager.netCode)
                        // skip_backup falls back to true when no per-guid value is stored.
                        val isSkipBackup = prefs.getGuidValue(guid, "skip_backup", true)
                        account?.let {
                            AppHelpers.toLoginData(it, decryptedAccountPassword, isSkipBackup)
                        }
                    }

                result.success(loginData)
            }
        }
    }
}
