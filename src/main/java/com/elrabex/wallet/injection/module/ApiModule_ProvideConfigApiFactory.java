/*
 * Supplies the ConfigApi service, built through the SDK's service helper against a base URL chosen
 * at call time. The URL comes from the current environment's servers, with a fixed default when
 * that value is an empty string.
 */
package com.elrabex.wallet.injection.module;

import app.util.Utils;

import com.elrabex.sdk.WavesSdk;
import com.elrabex.wallet.data.api.ConfigApi;
import com.elrabex.wallet.v2.util.EnvironmentManager;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiModule_ProvideConfigApiFactory implements Provider {
    public final ApiModule module;

    public ApiModule_ProvideConfigApiFactory(ApiModule apiModule) {
        this.module = apiModule;
    }

    @Override
    public Object get() {
        // Throws NullPointerException if the factory was built without a module; the module is not
        // used otherwise.
        Objects.requireNonNull(this.module);
        // The environment's configsUrl, when set, takes the place of the fixed config service URL.
        String configsUrl = EnvironmentManager.Companion.getServers().getConfigsUrl();
        // The URL is read from EnvironmentManager on every get, so an environment switch affects
        // only services created afterwards.
        return Utils.createServiceInstance(WavesSdk.Companion, configsUrl.isEmpty() ? "https://configs.app.example/" : configsUrl, ConfigApi.class, "WavesSdk.service().creat…te(ConfigApi::class.java)");
    }
}
