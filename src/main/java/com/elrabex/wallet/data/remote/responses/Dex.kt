/*
 * DEX pair lists; a Kotlin caller omitting marketPairs gets the lockedPairs list passed in.
 */
package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

data class Dex(
        @SerializedName("lockedPairs")
        val lockedPairs: List<String> = listOf(),
        @SerializedName("marketPairs")
        val marketPairs: List<String> = lockedPairs
)
