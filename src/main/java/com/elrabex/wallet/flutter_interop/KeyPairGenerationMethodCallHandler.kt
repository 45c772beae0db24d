package com.elrabex.wallet.flutter_interop

import com.elrabex.sdk.crypto.PrivateKeyAccount
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.security.SecureRandom

/**
 * Answers "generateKeyPair" with a new local key pair for an email account, derived from a random
 * seed: {"publicKey": base58, "privateKey": base58}.
 */
class KeyPairGenerationMethodCallHandler : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "generateKeyPair" -> {
                val seed = ByteArray(32).also { SecureRandom().nextBytes(it) }
                val account = PrivateKeyAccount(seed)
                result.success(mapOf("publicKey" to account.publicKeyStr, "privateKey" to account.privateKeyStr))
            }
        }
    }
}
