package com.elrabex.wallet.injection.module;

import com.elrabex.wallet.data.remote.responses.GlobalConfigurationResponse;
import com.elrabex.wallet.data.remote.responses.Servers;
import com.elrabex.wallet.v2.util.EnvironmentManager;

import java.util.Objects;

import javax.inject.Provider;

import timber.log.Timber;

public final class UrlModule_ProvideWavesExchangeInternalUrlFactory implements Provider {
    public final UrlModule module;

    public UrlModule_ProvideWavesExchangeInternalUrlFactory(UrlModule urlModule) {
        this.module = urlModule;
    }

    @Override
    public Object get() {
        String wavesExchangeInternalApiUrl;
        Objects.requireNonNull(this.module);
        boolean hasValue = true;
        // getServers() is called once to test the length and again to read the value, so both
        // calls are expected to see the same environment.
        if (EnvironmentManager.Companion.getServers().getWavesExchangeInternalApiUrl().length() > 0) {
            wavesExchangeInternalApiUrl = EnvironmentManager.Companion.getServers().getWavesExchangeInternalApiUrl();
        } else {
            // A null default config, null servers or null URL each jump straight to the fixed
            // internal URL.
            GlobalConfigurationResponse defaultConfig = EnvironmentManager.Companion.getDefaultConfig();
            if (defaultConfig != null) {
                Servers servers = defaultConfig.getServers();
                if (servers != null) {
                    wavesExchangeInternalApiUrl = servers.getWavesExchangeInternalApiUrl();
                    if (wavesExchangeInternalApiUrl != null) {
                        // For example, an empty-string server value sets hasValue false, is
                        // nulled, and is then replaced by the fixed fallback.
                        if (wavesExchangeInternalApiUrl.length() <= 0) {
                            hasValue = false;
                        }
                        if (!hasValue) {
                            wavesExchangeInternalApiUrl = null;
                        }
                        if (wavesExchangeInternalApiUrl == null) {
                            wavesExchangeInternalApiUrl = "https://app.example/api";
                        }
                    } else {
                        wavesExchangeInternalApiUrl = "https://app.example/api";
                    }
                } else {
                    wavesExchangeInternalApiUrl = "https://app.example/api";
                }
            } else {
                wavesExchangeInternalApiUrl = "https://app.example/api";
            }
        }
        Timber.tag("getting url").d("" + wavesExchangeInternalApiUrl);
        // The branches above always leave a non-null string, so this check cannot fail under the
        // current logic.
        Objects.requireNonNull(wavesExchangeInternalApiUrl, "Cannot return null from a non-@Nullable @Provides method");
        return wavesExchangeInternalApiUrl;
    }
}
