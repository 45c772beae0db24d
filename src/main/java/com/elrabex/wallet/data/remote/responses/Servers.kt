package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Service URLs of one environment. Each defaults to "", which callers treat as unset.
 */
data class Servers(
        @SerializedName("nodeUrl")
        val nodeUrl: String = "",
        @SerializedName("matcherUrl")
        val matcherUrl: String = "",
        @SerializedName("dataUrl")
        val dataUrl: String = "",
        @SerializedName("firebaseAuthApiUrl")
        val firebaseAuthApiUrl: String = "",
        @SerializedName("idServiceUrl")
        val idServiceUrl: String = "",
        @SerializedName("wavesExchangeInternalApiUrl")
        val wavesExchangeInternalApiUrl: String = "",
        @SerializedName("wavesExchangePublicApiUrl")
        val wavesExchangePublicApiUrl: String = "",
        @SerializedName("configsUrl")
        val configsUrl: String = ""
)
