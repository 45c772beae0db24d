/*
 * Derives an account from a raw seed: PrivateKeyAccount supplies the keys, and the address comes
 * from the public key plus schemeByte.
 */
package com.elrabex.wallet.domain.entity.account

import com.elrabex.sdk.crypto.PrivateKeyAccount
import com.elrabex.sdk.crypto.WavesCrypto

import java.util.UUID

class SeedAccount(
        override val name: String,
        val seed: ByteArray,
        schemeByte: Byte,
        override val guid: String = UUID.randomUUID().toString(),
        override val wavesUserId: String = "") : WavesAccount {

    val privateKeyAccount = PrivateKeyAccount(seed)
    /**
     * Computed once at construction, and each instance gets a fresh random guid unless one is
     * passed.
     */
    override val address: String = WavesCrypto.addressFromPublicKey(privateKeyAccount.publicKey, schemeByte)
    override val publicKeyStr: String
        get() = privateKeyAccount.publicKeyStr
    override val secret: String
        get() = String(seed)
}
