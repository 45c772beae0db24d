/*
 * Saves the widget's market list as Gson JSON into a private preferences file, under a key built
 * from a fixed prefix and the widget id.
 */
package app.widget.market

import android.content.Context
import com.google.gson.Gson
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveMarket
import io.reactivex.functions.Consumer

class MarketWidgetSaver(private val context: Context,
                        private val appWidgetId: Int) : Consumer<List<MarketWidgetActiveMarket.UI>> {

    override fun accept(markets: List<MarketWidgetActiveMarket.UI>) {
        // apply writes asynchronously. With widget id 7 the key is appwidget_active_markets_7, so
        // each widget keeps its own entry.
        context.getSharedPreferences("com.elrabex.wallet.v2.ui.widget.MarketWidget", Context.MODE_PRIVATE)
                ?.edit()
                ?.putString("appwidget_active_markets_" + appWidgetId, Gson().toJson(markets))
                ?.apply()
    }
}
