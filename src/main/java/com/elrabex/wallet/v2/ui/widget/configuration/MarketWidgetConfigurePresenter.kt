/*
 * markets is the one list that the presenter's methods change and that the activity reads when
 * saving. loadMarkets either copies in the stored assets or fetches default ones. addAsset appends
 * and removeMarket deletes by position. Each change sends a copy of the list through showMarkets.
 * Every addition goes through add, which skips an id already in the list.
 */
package com.elrabex.wallet.v2.ui.widget.configuration

import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.data.flutter_interop.AssetsFlutterRepository
import com.elrabex.wallet.domain.entity.AssetInfo
import com.elrabex.wallet.v2.data.Constants
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveAsset
import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter
import kotlinx.coroutines.launch
import moxy.InjectViewState

/** Holds the assets a market widget is being configured with. */
@InjectViewState
class MarketWidgetConfigurePresenter(
    private val repository: AssetsFlutterRepository
) : BasePresenter<MarketWidgetConfigureView>() {

    /**
     * Changes go to the view as toList copies, so the adapter never holds this list itself.
     */
    val markets = mutableListOf<MarketWidgetActiveAsset>()

    /** Starts from the widget's stored assets, or, for a new widget, the default crypto assets. */
    fun loadMarkets(saved: List<MarketWidgetActiveAsset>) {
        if (saved.isNotEmpty()) {
            markets.addAll(saved)
            viewState.showMarkets(markets.toList())
            return
        }
        // Ids that AppHelpers.isStable marks are left out of the defaults.
        val ids = Constants.defaultCrypto().filter { !AppHelpers.isStable(it) }
        launch {
            viewState.showProgressBar(true)
            try {
                // Through add, so an id already present is not added twice.
                repository.getAssetsByIds(ids, "widget").forEach { add(it.assetInfo) }
                viewState.showMarkets(markets.toList())
            } catch (e: Exception) {
                // The exception's message, or its toString when the message is null.
                viewState.showErrorMessage(e.message ?: e.toString())
            } finally {
                // Hides the progress on success and failure alike.
                viewState.showProgressBar(false)
            }
        }
    }

    fun addAsset(asset: AssetInfo) {
        add(asset)
        viewState.showMarkets(markets.toList())
    }

    fun removeMarket(position: Int) {
        // position must be within markets; it comes from the adapter row, which shows the same
        // order.
        markets.removeAt(position)
        viewState.showMarkets(markets.toList())
    }

    private fun add(asset: AssetInfo) {
        if (markets.none { it.id == asset.assetId }) markets.add(MarketWidgetActiveAsset(asset.assetId, asset.name))
    }
}
