/*
 * JSON body pairing a payload string with its signature; both default to empty.
 */
package com.elrabex.wallet.data.remote.requests

import com.google.gson.annotations.SerializedName

data class SignRequest(

        @SerializedName("payload")
        var payload: String = "",

        @SerializedName("signature")
        var signature: String = ""
)
