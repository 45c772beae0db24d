/*
 * onReceive injects the data manager and then lets the base class dispatch the broadcast. onUpdate
 * then, for each widget id, points that widget's list at MarketWidgetAdapterService and pushes the
 * layout. It also asks the data manager to refresh that widget's prices. When the refresh calls
 * back, notifyAppWidgetViewDataChanged makes the list's factory reload the stored markets.
 */
package com.elrabex.wallet.v2.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.elrabex.wallet.R
import com.elrabex.wallet.v2.data.manager.MarketWidgetDataManager
import dagger.android.AndroidInjection

/** The market widget: a list of its assets' USD prices, refreshed on every widget update. */
class MarketPulseAppWidgetProvider : AppWidgetProvider() {

    lateinit var marketWidgetDataManager: MarketWidgetDataManager

    override fun onReceive(context: Context, intent: Intent) {
        // Injected before super.onReceive, because super dispatches to onUpdate, which uses
        // marketWidgetDataManager.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val adapterIntent = Intent(context, MarketWidgetAdapterService::class.java)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // A distinct data uri per widget, so each widget gets its own rows factory.
            adapterIntent.data = Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME))
            val views = RemoteViews(context.packageName, R.layout.market_widget)
            views.setRemoteAdapter(R.id.widget_list, adapterIntent)
            // Pushed before the price refresh, so the list shows the stored rows while new prices
            // are fetched.
            appWidgetManager.updateAppWidget(appWidgetId, views)
            marketWidgetDataManager.updatePrices(context.applicationContext, appWidgetId) {
                // Makes the list's MarketsFactory run onDataSetChanged and reload the stored
                // markets for this id.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list)
            }
        }
    }
}
