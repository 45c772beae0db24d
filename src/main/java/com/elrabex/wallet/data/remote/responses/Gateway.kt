/*
 * Gson model of gateway settings keyed by currency strings. Values typed Any hold whatever Gson
 * parsed, so JSON numbers arrive as Double and objects as maps, and callers must cast. Missing
 * keys give empty collections.
 */
package com.elrabex.wallet.data.remote.responses

import com.google.gson.annotations.SerializedName

data class Gateway(
        @SerializedName("availableCryptoCurrency")
        val availableCryptoCurrency: List<String> = listOf(),
        @SerializedName("limit")
        val limit: Map<String, Any> = mapOf(),
        @SerializedName("minFee")
        val minFee: Map<String, Any> = mapOf(),
        @SerializedName("minAmount")
        val minAmount: Map<String, Map<String, Any>> = mapOf(),
        @SerializedName("aCashTaxRates")
        val aCashTaxRates: Map<String, Map<String, Any>> = mapOf(),
        @SerializedName("externalBlockchains")
        val externalBlockchains: Map<String, String> = mapOf()
)
