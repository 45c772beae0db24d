package com.elrabex.sdk.model.response.node

import com.google.gson.annotations.SerializedName

/**
 * The node's /utils/time answer: its system clock and its NTP-corrected clock, in ms.
 */
data class UtilsTimeResponse(
        @SerializedName("system") val system: Long = 0,
        @SerializedName("NTP") val NTP: Long = 0
)
