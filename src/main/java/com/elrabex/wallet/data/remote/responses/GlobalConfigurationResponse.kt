package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Configuration of one environment as the config bridge sends it. The first character of scheme
 * is the chain id; a null serviceAvailable means availability is unknown.
 */
data class GlobalConfigurationResponse(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("servers")
        val servers: Servers? = null,
        @SerializedName("scheme")
        val scheme: String? = null,
        @SerializedName("serviceAvailable")
        val serviceAvailable: Boolean? = null
)
