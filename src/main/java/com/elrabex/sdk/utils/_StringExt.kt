package com.elrabex.sdk.utils

import java.security.SecureRandom

private const val ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

private val secureRandom = SecureRandom()

/**
 * A random alphanumeric string from SecureRandom, [length] characters long.
 */
fun randomString(length: Int = 32): String = buildString(length) {
    repeat(length) { append(ALPHANUMERIC[secureRandom.nextInt(ALPHANUMERIC.length)]) }
}

/**
 * True for the native asset: "WAVES" in any case, or an empty id.
 */
fun String.isWavesId(): Boolean = isEmpty() || equals("WAVES", ignoreCase = true)
