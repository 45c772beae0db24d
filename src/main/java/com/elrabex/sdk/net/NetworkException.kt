package com.elrabex.sdk.net

import retrofit2.Response

/**
 * A failed request: [response] is the server's answer for a non-2xx status, null for an I/O error.
 */
class NetworkException(
        message: String?,
        val response: Response<*>?,
        cause: Throwable?
) : RuntimeException(message, cause)
