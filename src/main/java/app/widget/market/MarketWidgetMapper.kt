/*
 * Maps a price list onto the widget's active assets, producing exactly one UI entry per asset, in
 * asset order.
 */
package app.widget.market

import com.elrabex.wallet.domain.entity.PriceData
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveAsset
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveMarket
import io.reactivex.functions.Function
import java.math.BigDecimal

class MarketWidgetMapper(private val activeAssets: List<MarketWidgetActiveAsset>) : Function<List<PriceData>, List<MarketWidgetActiveMarket.UI>> {
    override fun apply(priceList: List<PriceData>): List<MarketWidgetActiveMarket.UI> {
        // An asset with no matching price gets a PriceData with two zero values instead of being
        // dropped, and if a price id appears twice the first match wins. For example, assets [A,
        // B] with a price only for B give A with zeros and B with its price.
        return activeAssets.map { asset ->
            MarketWidgetActiveMarket.UI(asset.id, asset.name, priceList.firstOrNull { it.assetId == asset.id }
                    ?: PriceData(asset.id, BigDecimal.ZERO, BigDecimal.ZERO))

        }
    }
}
