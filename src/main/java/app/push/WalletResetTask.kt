/*
 * Resets the wallet through the access manager, hides Intercom in-app messages, stops
 * ConfigUpdaterService, and then destroys every cached Flutter engine.
 */
package app.push

import android.content.Context
import android.content.Intent
import com.elrabex.wallet.App
import com.elrabex.wallet.flutter_interop.FlutterEngineCacheImpl
import com.elrabex.wallet.service.ConfigUpdaterService
import io.intercom.android.sdk.Intercom

object WalletResetTask : Runnable {
    override fun run() {
        App.getAccessManager().resetWallet(false)
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
        val context: Context = App.getAppContext()
        val intent = Intent(context, ConfigUpdaterService::class.java)
        context.stopService(intent)
        for (flutterEngine in FlutterEngineCacheImpl.engines.values) {
            flutterEngine.destroy()
        }
        // Clearing after the loop rather than inside it keeps the map unchanged while its values
        // are being iterated, and it leaves no destroyed engine in the cache.
        FlutterEngineCacheImpl.engines.clear()
    }

}
