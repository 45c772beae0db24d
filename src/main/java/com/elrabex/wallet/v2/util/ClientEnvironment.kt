package com.elrabex.wallet.v2.util

import com.elrabex.wallet.data.remote.responses.GlobalConfigurationResponse
import com.elrabex.wallet.data.remote.responses.Servers

/**
 * One network the app can work with. Its name is stored under "global_current_environment" and
 * prefixes the accounts database file; its configuration comes from the config bridge and is kept
 * under "global_current_environment_data".
 */
class ClientEnvironment(val name: String, scheme: String) {

    /** The configuration to fall back on until one has been received. */
    val defaultConfig = GlobalConfigurationResponse(name = name, servers = Servers(), scheme = scheme)

    @JvmField
    var configuration: GlobalConfigurationResponse = defaultConfig

    /** The value stored under "global_current_environment". */
    val key: String
        get() = name

    override fun toString(): String = name

    companion object {
        @JvmField
        val MAIN_NET = ClientEnvironment("env_prod", "W")

        @JvmField
        val environments = listOf(
            MAIN_NET,
            ClientEnvironment("env_testnet", "T"),
            ClientEnvironment("env_stagenet", "S"),
            ClientEnvironment("env_mainnet_dev", "W")
        )
    }
}
