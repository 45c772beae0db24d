package com.elrabex.wallet.v2.data

import com.elrabex.wallet.domain.entity.AssetInfo

/** Asset ids the market widget starts from and the ids it treats as stable coins or fiat. */
object Constants {
    const val WAVES_ASSET_ID = "WAVES"
    const val BTC_ASSET_ID = "BTC"
    const val ETH_ASSET_ID = "ETH"
    const val USDN_ASSET_ID = "USDN"
    const val USDT_ASSET_ID = "USDT"

    val firstAdditionalAsset = AssetInfo(assetId = "LTC", name = "Litecoin", ticker = "LTC")
    val secondAdditionalAsset = AssetInfo(assetId = "BCH", name = "Bitcoin Cash", ticker = "BCH")

    val stableCoins = listOf(USDN_ASSET_ID, USDT_ASSET_ID)
    val fiatAssets = listOf("USD", "EUR", "TRY")

    fun defaultCrypto(): List<String> = listOf(WAVES_ASSET_ID, BTC_ASSET_ID, ETH_ASSET_ID, USDN_ASSET_ID)
}
