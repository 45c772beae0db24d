/*
 * The canceled result is set first, and the widget id is read from the intent; without a valid id
 * the screen closes at once. The stored markets, reduced to id and name, seed presenter.markets,
 * which holds the list from then on. Taps remove rows there, and the presenter sends copies back
 * through showMarkets and showProgressBar. Save writes that list for this widget and broadcasts an
 * update for just this id. It then returns RESULT_OK with the id.
 */
package com.elrabex.wallet.v2.ui.widget.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.widget.market.MarketWidgetMapper
import app.widget.market.MarketWidgetSaver
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.data.manager.MarketWidgetDataManager
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveAsset
import com.elrabex.wallet.v2.ui.base.view.BaseMvpActivity
import com.elrabex.wallet.v2.ui.widget.MarketPulseAppWidgetProvider
import com.elrabex.wallet.v2.ui.widget.configuration.assets.MarketWidgetConfigurationAssetsBottomSheetFragment

/**
 * The widget's configuration screen, started by the launcher for the widget id in its extras:
 * choose the assets, then save them for that widget and update it.
 */
class MarketWidgetConfigureActivity : BaseMvpActivity(), MarketWidgetConfigureView {

    lateinit var presenter: MarketWidgetConfigurePresenter
    lateinit var adapter: MarketWidgetConfigurationMarketsAdapter

    override val mvpPresenter get() = presenter

    /**
     * Stays INVALID_APPWIDGET_ID until read from the intent; save uses it as the key.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun configLayoutRes() = R.layout.activity_market_widget_configure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leaving without saving cancels the widget.
        setResult(Activity.RESULT_CANCELED)
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // No widget to configure, so the activity closes with the canceled result already set.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        findViewById<RecyclerView>(R.id.recycler_markets).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        // A tap removes that row from presenter.markets, and the presenter pushes the shorter list
        // back through showMarkets.
        adapter.setOnItemClickListener { _, _, position -> presenter.removeMarket(position) }
        findViewById<Button>(R.id.button_add).setOnClickListener {
            MarketWidgetConfigurationAssetsBottomSheetFragment().show(supportFragmentManager, "assets")
        }
        findViewById<Button>(R.id.button_save).setOnClickListener { save() }
        // An empty stored list makes the presenter fall back to its default assets.
        presenter.loadMarkets(MarketWidgetDataManager.loadMarkets(this, appWidgetId).map { MarketWidgetActiveAsset(it.id, it.name) })
    }

    override fun showMarkets(markets: List<MarketWidgetActiveAsset>) {
        adapter.setNewData(markets)
    }

    override fun showProgressBar(isShow: Boolean) {
        findViewById<View>(R.id.progress_markets).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun save() {
        // Stored without prices; the widget update that follows fetches them.
        MarketWidgetSaver(this, appWidgetId).accept(MarketWidgetMapper(presenter.markets).apply(emptyList()))
        // An explicit broadcast to the provider with only this id, so its onUpdate runs for this
        // widget and fetches the prices.
        sendBroadcast(Intent(this, MarketPulseAppWidgetProvider::class.java)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId)))
        // RESULT_OK with the id tells the host the widget is configured and should be kept.
        setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        finish()
    }
}
