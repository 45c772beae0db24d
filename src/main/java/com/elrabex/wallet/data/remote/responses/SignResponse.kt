package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * The id service's signature, base64-encoded.
 */
data class SignResponse(
        @SerializedName("signature")
        val signature: String = ""
)
