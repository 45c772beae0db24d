package com.elrabex.wallet.v2.data.model.local.widget

/** An asset chosen for a market widget: its id and the name the widget shows. */
data class MarketWidgetActiveAsset(val id: String, val name: String)
