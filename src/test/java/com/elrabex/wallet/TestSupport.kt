package com.elrabex.wallet

import android.os.Looper
import android.preference.PreferenceManager
import backend.BackendServer
import com.elrabex.wallet.data.remote.responses.GlobalConfigurationResponse
import com.elrabex.wallet.data.remote.responses.Servers
import com.elrabex.wallet.v2.util.EnvironmentManager
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf

/** Starts the server stand-in and points the app's environment configuration at it. */
object TestBackend {
    fun start(): BackendServer = BackendServer.start().also { use(it) }

    /** Points the environment at [backend], with the given service availability. */
    fun use(backend: BackendServer, serviceAvailable: Boolean? = null) {
        val base = backend.baseUrl()
        val config = GlobalConfigurationResponse("test", Servers(
            nodeUrl = base, matcherUrl = base, dataUrl = base,
            firebaseAuthApiUrl = base + BackendServer.FUNCTIONS,
            idServiceUrl = base + BackendServer.ID,
            wavesExchangeInternalApiUrl = base + BackendServer.INTERNAL,
            wavesExchangePublicApiUrl = base + BackendServer.PUBLIC,
            configsUrl = base + BackendServer.CONFIGS), "T", serviceAvailable)
        PreferenceManager.getDefaultSharedPreferences(App.getAppContext()).edit()
            .putString("global_current_environment_data", Gson().toJson(config)).commit()
        EnvironmentManager.update()
    }
}

/** Runs the main looper, giving background work time to land on it, until [done] holds. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
