package com.elrabex.wallet.v2.ui.widget.configuration

import com.elrabex.wallet.base.BaseStateListener
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveAsset
import moxy.MvpView

interface MarketWidgetConfigureView : MvpView, BaseStateListener {
    /** The assets the widget is to show, in order. */
    fun showMarkets(markets: List<MarketWidgetActiveAsset>)
}
