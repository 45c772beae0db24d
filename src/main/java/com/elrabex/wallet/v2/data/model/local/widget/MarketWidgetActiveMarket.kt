package com.elrabex.wallet.v2.data.model.local.widget

import com.elrabex.wallet.domain.entity.PriceData

/** A row of a market widget. */
sealed class MarketWidgetActiveMarket {

    /** An asset with its USD price; this is what MarketWidgetSaver stores per widget. */
    data class UI(val id: String, val name: String, val data: PriceData) : MarketWidgetActiveMarket()
}
