/*
 * Wraps a cause with a numeric code and string data; the message gets a short id appended, made of
 * eight random UUID characters followed by the code.
 */
package com.elrabex.wallet.domain.entity

import java.util.UUID

class SupportException(message: String, throwable: Throwable, val code: Int, val data: Map<String, String>) : Exception(message, throwable) {
    val uuid = UUID.randomUUID().toString()
    val shortId by lazy { uuid.take(8) + code }

    override val message: String
        get() = super.message + " (${shortId})"
}
