package com.elrabex.wallet.injection.module;

import com.elrabex.wallet.data.remote.responses.GlobalConfigurationResponse;
import com.elrabex.wallet.data.remote.responses.Servers;
import com.elrabex.wallet.v2.util.EnvironmentManager;

import java.util.Objects;

import javax.inject.Provider;

import timber.log.Timber;

public final class UrlModule_ProvideWavesExchangePublicUrlFactory implements Provider {
    public final UrlModule module;

    public UrlModule_ProvideWavesExchangePublicUrlFactory(UrlModule urlModule) {
        this.module = urlModule;
    }

    @Override
    public Object get() {
        String wavesExchangePublicApiUrl;
        Objects.requireNonNull(this.module);
        boolean hasValue = true;
        // An empty environment value is treated as absent and sends the lookup to the default
        // configuration.
        if (EnvironmentManager.Companion.getServers().getWavesExchangePublicApiUrl().length() > 0) {
            wavesExchangePublicApiUrl = EnvironmentManager.Companion.getServers().getWavesExchangePublicApiUrl();
        } else {
            // Any null along defaultConfig, servers or the URL itself yields the fixed public API
            // URL.
            GlobalConfigurationResponse defaultConfig = EnvironmentManager.Companion.getDefaultConfig();
            if (defaultConfig != null) {
                Servers servers = defaultConfig.getServers();
                if (servers != null) {
                    wavesExchangePublicApiUrl = servers.getWavesExchangePublicApiUrl();
                    if (wavesExchangePublicApiUrl != null) {
                        // An empty default-config string is also treated as absent: it is set to
                        // null and then replaced by the fixed URL.
                        if (wavesExchangePublicApiUrl.length() <= 0) {
                            hasValue = false;
                        }
                        if (!hasValue) {
                            wavesExchangePublicApiUrl = null;
                        }
                        if (wavesExchangePublicApiUrl == null) {
                            wavesExchangePublicApiUrl = "https://api.app.example";
                        }
                    } else {
                        wavesExchangePublicApiUrl = "https://api.app.example";
                    }
                } else {
                    wavesExchangePublicApiUrl = "https://api.app.example";
                }
            } else {
                wavesExchangePublicApiUrl = "https://api.app.example";
            }
        }
        Timber.tag("getting url").d("" + wavesExchangePublicApiUrl);
        // Every branch assigns a non-null string, so this check does not throw with the current
        // branching.
        Objects.requireNonNull(wavesExchangePublicApiUrl, "Cannot return null from a non-@Nullable @Provides method");
        return wavesExchangePublicApiUrl;
    }
}
