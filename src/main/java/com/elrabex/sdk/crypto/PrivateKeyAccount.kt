package com.elrabex.sdk.crypto

import org.whispersystems.curve25519.java.curve_sigs
import java.nio.ByteBuffer

/**
 * The Curve25519 key pair derived from a seed (nonce 0).
 */
class PrivateKeyAccount(seed: ByteArray) {

    private val privateKey: ByteArray
    val publicKey: ByteArray

    init {
        val accountSeed = secureHash(ByteBuffer.allocate(4 + seed.size).putInt(0).put(seed).array())
        privateKey = sha256(accountSeed).also {
            it[0] = (it[0].toInt() and 248).toByte()
            it[31] = (it[31].toInt() and 127 or 64).toByte()
        }
        publicKey = ByteArray(32).also { curve_sigs.curve25519_keygen(it, privateKey) }
    }

    val publicKeyStr: String
        get() = WavesCrypto.base58encode(publicKey)

    val privateKeyStr: String
        get() = WavesCrypto.base58encode(privateKey)
}
