package com.elrabex.wallet.domain.entity.userData

import com.elrabex.wallet.base.BaseActivity_MembersInjector

data class TradePair(
        val amountAssetId: String,
        val priceAssetId: String) {

    /**
     * The name is built once at construction as "amount/price".
     */
    val assetPairName = "${BaseActivity_MembersInjector.orWaves(amountAssetId)}/${BaseActivity_MembersInjector.orWaves(priceAssetId)}"

    constructor() : this("", "")
}
