/*
 * Resolves the ID service base URL. It uses the environment's idServiceUrl when non-empty.
 * Otherwise it uses the default configuration's servers value when present and non-empty. If
 * neither applies, it returns a fixed URL ending in "/api/". Unlike the other URL factories, it
 * returns from inside the default-config branch and applies no final null check. Every path logs
 * the chosen URL under "getting url".
 */
package com.elrabex.wallet.injection.module;

import com.elrabex.wallet.data.remote.responses.GlobalConfigurationResponse;
import com.elrabex.wallet.data.remote.responses.Servers;
import com.elrabex.wallet.v2.util.EnvironmentManager;

import java.util.Objects;

import javax.inject.Provider;

import timber.log.Timber;

public final class UrlModule_ProvideIdWavesExchangeUrlFactory implements Provider {
    public final UrlModule module;

    public UrlModule_ProvideIdWavesExchangeUrlFactory(UrlModule urlModule) {
        this.module = urlModule;
    }

    @Override
    public Object get() {
        String idServiceUrl;
        Objects.requireNonNull(this.module);
        String configuredUrl = EnvironmentManager.Companion.getServers().getIdServiceUrl();
        String defaultConfigUrl = null;
        boolean hasValue = true;
        // An empty environment value is mapped to null, so a single null test below routes to the
        // fallbacks.
        if (!(configuredUrl.length() > 0)) {
            configuredUrl = null;
        }
        if (configuredUrl == null) {
            GlobalConfigurationResponse defaultConfig = EnvironmentManager.Companion.getDefaultConfig();
            if (defaultConfig != null) {
                Servers servers = defaultConfig.getServers();
                if (servers != null) {
                    String serverIdUrl = servers.getIdServiceUrl();
                    // A null or empty server value leaves hasValue false, so defaultConfigUrl
                    // stays null and control reaches the fixed URL.
                    if (serverIdUrl == null || serverIdUrl.length() <= 0) {
                        hasValue = false;
                    }
                    if (hasValue) {
                        defaultConfigUrl = serverIdUrl;
                    }
                    // Logs and returns the default-config URL directly, skipping the shared
                    // log-and-return at the end.
                    if (defaultConfigUrl != null) {
                        idServiceUrl = defaultConfigUrl;
                        Timber.tag("getting url").d(idServiceUrl);
                        return idServiceUrl;
                    }
                }
            }
            // Reached when defaultConfig, its servers or a non-empty ID URL is missing.
            idServiceUrl = "https://id.app.example/api/";
        } else {
            idServiceUrl = configuredUrl;
        }
        Timber.tag("getting url").d(idServiceUrl);
        return idServiceUrl;
    }
}
