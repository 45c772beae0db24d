/*
 * Holds three gateway base URLs by version key; a key absent from the JSON keeps its built-in
 * default URL.
 */
package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

data class Gateways(
        @SerializedName("v0")
        val v0: String = "https://coinomat.com/api",
        @SerializedName("v1")
        val v1: String = "https://gw.dex-wallet.example/api",
        @SerializedName("v2")
        val v2: String = "https://dex-wallet.example/gateways"
)
