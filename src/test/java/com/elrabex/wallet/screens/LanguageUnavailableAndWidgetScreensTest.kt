/*
 * Robolectric tests for the language chooser, the service-unavailable screen and the market
 * widget, each with its own BackendServer. dart plays the Dart end of a Flutter method channel on
 * a cached engine and answers every call with whatever its lambda returns. playAssetsBridge uses
 * it to answer asset lookups by id, and searches by id or name, from catalog. useConfig points the
 * app at this test's server through TestBackend.use. The widget tests save the widget's assets and
 * bind its id, then trigger an update through the provider and read rows back from the adapter
 * service.
 */
package com.elrabex.wallet.screens

import com.elrabex.wallet.TestBackend
import com.elrabex.wallet.idleUntil
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.widget.market.MarketWidgetMapper
import app.widget.market.MarketWidgetSaver
import backend.BackendServer
import com.elrabex.wallet.App
import com.elrabex.wallet.R
import com.elrabex.wallet.flutter_interop.FlutterEngineCacheImpl
import com.elrabex.wallet.v2.data.manager.MarketWidgetDataManager
import com.elrabex.wallet.v2.data.model.local.widget.MarketWidgetActiveAsset
import com.elrabex.wallet.v2.ui.language.choose.ChooseLanguageActivity
import com.elrabex.wallet.v2.ui.unavailable.ServiceUnavailableActivity
import com.elrabex.wallet.v2.ui.widget.MarketPulseAppWidgetProvider
import com.elrabex.wallet.v2.ui.widget.MarketWidgetAdapterService
import com.elrabex.wallet.v2.ui.widget.configuration.MarketWidgetConfigureActivity
import com.elrabex.wallet.v2.ui.widget.configuration.assets.MarketWidgetConfigurationAssetsBottomSheetFragment
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The language, service-unavailable and market widget screens against the backend stand-in and a Dart peer. */
@RunWith(RobolectricTestRunner::class)
class LanguageUnavailableAndWidgetScreensTest {
    /**
     * Read on every access, so each test gets its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private lateinit var backend: BackendServer

    /** Assets the Dart side knows: id to name. USDT is a stable coin, USD fiat. */
    private val catalog = linkedMapOf("WAVES" to "Waves", "BTC" to "Bitcoin", "ETH" to "Ethereum", "LTC" to "Litecoin",
        "BCH" to "Bitcoin Cash", "USDT" to "Tether USD", "USD" to "US Dollar")
    /**
     * Rates keyed by amount asset id; getValue throws for any other id, so the trade pairs handler
     * can only price WAVES and BTC.
     */
    private val rates = mapOf("WAVES" to 2.5, "BTC" to 60000.0)

    @Before
    fun setUp() {
        backend = BackendServer.start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Passes the optional availability flag, together with this test's server, on to
     * TestBackend.use.
     */
    private fun useConfig(serviceAvailable: Boolean? = null) = TestBackend.use(backend, serviceAvailable)

    /** Plays the Dart side of the cached engine [engine] on [channel]. */
    private fun dart(engine: String, channel: String, answer: (MethodCall) -> Any?) =
        MethodChannel(FlutterEngineCacheImpl.get(app, engine).dartExecutor.dartMessenger, channel)
            .setMethodCallHandler { call, result -> result.success(answer(call)) }

    /**
     * Every asset gets precision 8 and its id as ticker; the name comes from catalog.
     */
    private fun asset(id: String) = mapOf("assetId" to id, "name" to catalog[id], "ticker" to id, "precision" to 8)

    private fun playAssetsBridge() = dart("assetsBridge", "com.elrabex.channel.assetsBridge") { call ->
        when (call.method) {
            "getAssetsById" -> call.argument<List<String>>("assetIds")!!.filter { it in catalog }
                .map { mapOf("asset" to asset(it), "assetBalance" to mapOf("assetId" to it, "balance" to 0)) }
            else -> {
                val query = call.argument<String>("query")!!
                // Any other method is treated as a search. It does a case-insensitive substring
                // match on id or name, so "u" matches Ethereum, Tether USD and US Dollar.
                catalog.filter { (id, name) -> id.contains(query, true) || name.contains(query, true) }.keys.map { asset(it) }
            }
        }
    }

    @Test
    fun choosingLanguageStoresItAndChangesPushLanguageAtServer() {
        useConfig()
        // commit() writes synchronously, so the FCM id is stored before the screen reads it.
        app.getSharedPreferences("fcm_prefs", Context.MODE_PRIVATE).edit().putString("fcm_id", "fcm-1").commit()
        (URL(backend.baseUrl() + BackendServer.INTERNAL + "v1/notification/device").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            setRequestProperty("X-Fcm-Uid", "fcm-1")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"language":"en"}""".toByteArray()) }
            assertEquals(201, responseCode)
        }

        val activity = Robolectric.buildActivity(ChooseLanguageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_languages)
        // The row at position 1 is picked; the checks below expect it to be ru.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<Button>(R.id.button_save).performClick()

        idleUntil { activity.isFinishing }
        assertEquals("ru", app.languageHelper.preferencesHelper.language)
        // The backend's record for fcm-1 must now carry ru, not the en it was registered with.
        assertEquals("ru", backend.internal().device("fcm-1").language)
    }

    @Test
    fun serviceUnavailableScreenStaysUntilConfigurationSaysAvailable() {
        useConfig(serviceAvailable = false)
        // While the configuration says unavailable, the screen stays open and shows its text.
        val activity = Robolectric.buildActivity(ServiceUnavailableActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        assertTrue(activity.findViewById<TextView>(R.id.text_unavailable).isShown)

        useConfig(serviceAvailable = true)
        activity.findViewById<Button>(R.id.button_retry).performClick()
        // No idling is needed: the retry click finishes the screen synchronously once the
        // configuration says available.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun widgetConfigurationListsAssetsFromDartAndSearchesWithoutFiatAndStableCoins() {
        playAssetsBridge()
        val intent = Intent(app, MarketWidgetConfigureActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val activity = Robolectric.buildActivity(MarketWidgetConfigureActivity::class.java, intent).setup().get()
        // Waits for Dart's answer; the default list holds Waves, Bitcoin and Ethereum.
        idleUntil { activity.adapter.data.isNotEmpty() }
        assertEquals(listOf("Waves", "Bitcoin", "Ethereum"), activity.adapter.data.map { it.name })

        activity.findViewById<Button>(R.id.button_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The add button opens the asset sheet under the tag "assets".
        val sheet = activity.supportFragmentManager.findFragmentByTag("assets") as MarketWidgetConfigurationAssetsBottomSheetFragment
        idleUntil { sheet.adapter.data.isNotEmpty() }
        // The sheet lists five of the seven catalog assets; USDT and USD are missing.
        assertEquals(listOf("Waves", "Bitcoin", "Ethereum", "Litecoin", "Bitcoin Cash"), sheet.adapter.data.map { it.name })

        // Dart finds Ethereum, Tether USD and US Dollar; the stable coin and the fiat are left out.
        sheet.requireView().findViewById<EditText>(R.id.edit_search).setText("u")
        // Waits until the search reply narrows the sheet to a single asset.
        idleUntil { sheet.adapter.data.size == 1 }
        assertEquals("Ethereum", sheet.adapter.data.single().name)
    }

    @Test
    fun widgetSavesPricesOfItsAssetsUnderItsIdAndShowsThem() {
        dart("tradePairsBridge", "com.elrabex.channel.tradePairsBridge") { call ->
            (call.arguments as List<*>).map { pair ->
                val (amount, price) = (pair as String).split("/")
                mapOf("amountAssetId" to amount, "priceAssetId" to price, "rate" to rates.getValue(amount), "changes" to 0.05)
            }
        }
        val id = 9
        // Saves WAVES and BTC under widget id 9 before the provider runs; the mapper is applied to
        // an empty list.
        MarketWidgetSaver(app, id).accept(MarketWidgetMapper(listOf(MarketWidgetActiveAsset("WAVES", "Waves"),
            MarketWidgetActiveAsset("BTC", "Bitcoin"))).apply(emptyList()))
        // Binding id 9 to the provider lets AppWidgetManager treat it as an existing widget of
        // that provider.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, ComponentName(app, MarketPulseAppWidgetProvider::class.java))

        MarketPulseAppWidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Waits until every saved market of widget 9 has a positive price from the Dart reply.
        idleUntil { MarketWidgetDataManager.loadMarkets(app, id).all { it.data.price.signum() > 0 } }

        val service = Robolectric.buildService(MarketWidgetAdapterService::class.java).create().get()
        val rows = service.onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // onDataSetChanged loads the saved rows, so count and getViewAt see them.
        rows.onDataSetChanged()
        assertEquals(2, rows.count)
        // Row 1 is BTC, the second saved asset; its rate of 60000 shows as "$60000", and the
        // change of 0.05 shows as "5.00%".
        val row = rows.getViewAt(1).apply(app, FrameLayout(app))
        assertEquals("Bitcoin", row.findViewById<TextView>(R.id.text_name).text.toString())
        assertEquals("$60000", row.findViewById<TextView>(R.id.text_price).text.toString())
        assertEquals("5.00%", row.findViewById<TextView>(R.id.text_percent).text.toString())
    }
}
