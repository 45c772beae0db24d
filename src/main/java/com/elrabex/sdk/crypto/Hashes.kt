package com.elrabex.sdk.crypto

import org.spongycastle.crypto.Digest
import org.spongycastle.crypto.digests.Blake2bDigest
import org.spongycastle.crypto.digests.KeccakDigest
import org.spongycastle.crypto.digests.SHA256Digest

private fun Digest.hash(input: ByteArray): ByteArray {
    update(input, 0, input.size)
    return ByteArray(digestSize).also { doFinal(it, 0) }
}

internal fun blake2b256(input: ByteArray): ByteArray = Blake2bDigest(256).hash(input)

/** Original Keccak-256, not SHA3-256. */
internal fun keccak256(input: ByteArray): ByteArray = KeccakDigest(256).hash(input)

internal fun sha256(input: ByteArray): ByteArray = SHA256Digest().hash(input)

/** keccak256(blake2b256(input)). */
internal fun secureHash(input: ByteArray): ByteArray = keccak256(blake2b256(input))
