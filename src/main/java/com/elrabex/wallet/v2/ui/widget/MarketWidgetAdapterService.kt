/*
 * Injection runs in onCreate before the base class. onGetViewFactory builds one MarketsFactory per
 * intent, keyed by the widget id in its extras. The factory holds a snapshot list that
 * onDataSetChanged replaces with MarketWidgetDataManager.loadMarkets for that id. getCount and
 * getViewAt read only that snapshot, giving one plain row type.
 */
package com.elrabex.wallet.v2.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.elrabex.wallet.R
import com.elrabex.wallet.base.AppHelpers
import com.elrabex.wallet.v2.data.manager.MarketWidgetDataManager
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveMarket
import java.math.RoundingMode

/** Gives a market widget its rows: the prices stored for the widget id of the intent. */
class MarketWidgetAdapterService : RemoteViewsService() {

    override fun onCreate() {
        AppHelpers.inject(this)
        super.onCreate()
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        MarketsFactory(applicationContext, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID))

    private class MarketsFactory(private val context: Context, private val appWidgetId: Int) : RemoteViewsFactory {
        private var markets = emptyList<MarketWidgetActiveMarket.UI>()

        override fun onCreate() {}

        override fun onDataSetChanged() {
            // The list is replaced whole, so getCount and getViewAt always read one consistent
            // snapshot.
            markets = MarketWidgetDataManager.loadMarkets(context, appWidgetId)
        }

        override fun onDestroy() {}

        override fun getCount() = markets.size

        override fun getViewAt(position: Int): RemoteViews {
            val market = markets[position]
            return RemoteViews(context.packageName, R.layout.market_widget_item).apply {
                setTextViewText(R.id.text_name, market.name)
                // stripTrailingZeros then toPlainString turns 12.50 into "$12.5" and 1E+2 into
                // "$100", without exponent notation.
                setTextViewText(R.id.text_price, "$" + market.data.price.stripTrailingZeros().toPlainString())
                // Rounded half-up to two places: 1.005 shows "1.01%" and -2.3 shows "-2.30%".
                setTextViewText(R.id.text_percent, market.data.percent.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%")
            }
        }

        // null lets the host use its default loading row.
        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount() = 1

        override fun getItemId(position: Int) = position.toLong()

        // Ids are positions, so they change whenever the list does.
        override fun hasStableIds() = false
    }
}
