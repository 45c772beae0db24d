/*
 * Turns each AssetInfo into one row of item_market_widget_asset that shows only its name; the rows
 * come from the list given to setNewData.
 */
package com.elrabex.wallet.v2.ui.widget.configuration.assets

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elrabex.wallet.R
import com.elrabex.wallet.domain.entity.AssetInfo

/** The assets that can be added to a widget. */
class MarketWidgetConfigurationAssetsAdapter :
    BaseQuickAdapter<AssetInfo, BaseViewHolder>(R.layout.item_market_widget_asset, null) {

    override fun convert(holder: BaseViewHolder, item: AssetInfo) {
        holder.setText(R.id.text_name, item.name)
    }
}
