/*
 * Pairs an amount asset id with a price asset id. assetPairName joins the two with a slash, after
 * passing each through AppHelpers.orWaves.
 */
package com.elrabex.wallet.domain.entity.userData

import com.elrabex.wallet.base.AppHelpers

data class TradePair(
        val amountAssetId: String,
        val priceAssetId: String) {

    val assetPairName = "${AppHelpers.orWaves(amountAssetId)}/${AppHelpers.orWaves(priceAssetId)}"

    constructor() : this("", "")
}
