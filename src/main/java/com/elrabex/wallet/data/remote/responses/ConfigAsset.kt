/*
 * Gson model of one asset in a remote config, linking its asset, display, Waves and gateway
 * identifiers. Missing keys keep the defaults; addressRegEx falls back to .*, which matches any
 * address string.
 */
package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ConfigAsset(
        @SerializedName("assetId")
        val assetId: String = "",
        @SerializedName("displayName")
        val displayName: String = "",
        @SerializedName("wavesId")
        val wavesId: String = "",
        @SerializedName("gatewayId")
        val gatewayId: String = "",
        @SerializedName("gatewayType")
        val gatewayType: String = "",
        @SerializedName("iconUrls")
        val iconUrls: IconUrls = IconUrls(),
        @SerializedName("addressRegEx")
        val addressRegEx: String = ".*",
        @SerializedName("tags")
        val tags: List<String> = listOf()
)
