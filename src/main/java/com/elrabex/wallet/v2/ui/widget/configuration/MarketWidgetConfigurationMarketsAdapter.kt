/*
 * Shows each chosen asset's name in an item_market_widget_asset row; it starts with no data and
 * gets each list through setNewData.
 */
package com.elrabex.wallet.v2.ui.widget.configuration

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveAsset

/** The assets chosen for the widget being configured. */
class MarketWidgetConfigurationMarketsAdapter :
    BaseQuickAdapter<MarketWidgetActiveAsset, BaseViewHolder>(R.layout.item_market_widget_asset, null) {

    override fun convert(holder: BaseViewHolder, item: MarketWidgetActiveAsset) {
        holder.setText(R.id.text_name, item.name)
    }
}
