/*
 * Keeps one process-wide EnvironmentManager, which is replaced on each update(). The companion
 * properties give the current environment's servers, chain id and default configuration, and they
 * fall back to ClientEnvironment.MAIN_NET until update() first runs. update() reads the stored
 * environment name and its saved configuration JSON, then passes the node, matcher and data URLs
 * to the SDK.
 */
package com.elrabex.wallet.v2.util

import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import com.elrabex.sdk.WavesSdk
import com.elrabex.sdk.utils.Environment
import com.elrabex.wallet.App
import com.elrabex.wallet.data.remote.responses.GlobalConfigurationResponse
import com.elrabex.wallet.data.remote.responses.Servers
import com.google.gson.Gson

/**
 * Holds the environment the app works in, chosen in the developer options, and its configuration.
 */
class EnvironmentManager private constructor(val clientEnvironment: ClientEnvironment) {

    /** Set once a configuration has arrived from the config bridge. */
    var configured = false

    val onUpdateCompleteListeners = mutableListOf<OnUpdateCompleteListener>()

    interface OnUpdateCompleteListener {
        fun onConfigurationSet()
    }

    companion object {
        private var instance: EnvironmentManager? = null

        val handler = Handler(Looper.getMainLooper())

        fun getInstance(): EnvironmentManager? = instance

        val environment: ClientEnvironment
            get() = instance?.clientEnvironment ?: ClientEnvironment.MAIN_NET

        val environmentName: String?
            get() = instance?.clientEnvironment?.name

        /**
         * A configuration with no servers gives an empty Servers().
         */
        val servers: Servers
            get() = environment.configuration.servers ?: Servers()

        val defaultConfig: GlobalConfigurationResponse?
            get() = environment.defaultConfig

        /** The chain id: the first character of the configured scheme. */
        val netCode: Byte
            get() = (environment.configuration.scheme?.firstOrNull() ?: 'W').code.toByte()

        fun getTime(): Long = System.currentTimeMillis()

        /**
         * Reads the stored environment and its last configuration and hands them to the SDK.
         */
        fun update() {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val name = preferences.getString("global_current_environment", ClientEnvironment.MAIN_NET.name)
            // A stored name that matches no entry in environments resolves to the main network.
            val clientEnvironment = ClientEnvironment.environments.find { it.name == name } ?: ClientEnvironment.MAIN_NET
            // The configuration is written into the shared ClientEnvironment object, so every
            // holder of that object sees it.
            clientEnvironment.configuration = preferences.getString("global_current_environment_data", null)
                ?.let { Gson().fromJson(it, GlobalConfigurationResponse::class.java) } ?: clientEnvironment.defaultConfig
            // The new instance replaces any earlier one, so the old instance's listeners and
            // configured flag are dropped.
            instance = EnvironmentManager(clientEnvironment)
            val servers = clientEnvironment.configuration.servers
            // When there are no servers or the node URL is empty, the SDK keeps its previous
            // environment.
            if (servers != null && servers.nodeUrl.isNotEmpty()) {
                WavesSdk.setEnvironment(Environment(Environment.Server.Custom(servers.nodeUrl, servers.matcherUrl,
                    servers.dataUrl, netCode), getTime()))
            }
        }
    }
}
