package com.elrabex.wallet.v2.data.manager

import android.content.Context
import app.widget.market.MarketWidgetMapper
import app.widget.market.MarketWidgetSaver
import com.elrabex.wallet.domain.SchedulerProvider
import com.elrabex.wallet.domain.useCase.GetAssetPricesInUsdUseCase
import com.elrabex.wallet.v2.data.Constants
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveAsset
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveMarket
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/** Keeps the prices of each market widget's assets: fetched in USD, stored per widget id. */
class MarketWidgetDataManager(
    private val schedulerProvider: SchedulerProvider,
    private val getAssetPricesInUsdUseCase: GetAssetPricesInUsdUseCase
) {

    /**
     * Fetches the prices of the widget's stored assets and stores them; [onSaved] then runs on
     * the main scheduler. A failure is logged and leaves the stored prices as they were.
     */
    fun updatePrices(context: Context, appWidgetId: Int, onSaved: () -> Unit): Disposable {
        val assets = loadMarkets(context, appWidgetId).map { MarketWidgetActiveAsset(it.id, it.name) }
        return rxSingle(schedulerProvider.io().asCoroutineDispatcher()) {
            getAssetPricesInUsdUseCase.execute(GetAssetPricesInUsdUseCase.Params(assets.map { it.id }, Constants.USDN_ASSET_ID))
        }
            .map(MarketWidgetMapper(assets))
            .observeOn(schedulerProvider.main())
            .subscribe({
                MarketWidgetSaver(context, appWidgetId).accept(it)
                onSaved()
            }, { Timber.e(it) })
    }

    companion object {
        /** The rows MarketWidgetSaver stored for the widget, or none. */
        fun loadMarkets(context: Context, appWidgetId: Int): List<MarketWidgetActiveMarket.UI> {
            val json = context.getSharedPreferences("com.elrabex.wallet.v2.ui.widget.MarketWidget", Context.MODE_PRIVATE)
                .getString("appwidget_active_markets_$appWidgetId", null) ?: return emptyList()
            return Gson().fromJson(json, object : TypeToken<List<MarketWidgetActiveMarket.UI>>() {}.type)
        }
    }
}
