/*
 * Resolves the Firebase auth functions base URL in three tiers. A non-empty value from the current
 * environment's servers wins. Otherwise it uses the default configuration's servers value when
 * that config, its servers and a non-empty URL all exist. Anything else falls back to a fixed
 * functions URL. The chosen URL is logged under the "getting url" tag before being returned.
 */
package com.elrabex.wallet.injection.module;

import com.elrabex.wallet.data.remote.responses.GlobalConfigurationResponse;
import com.elrabex.wallet.data.remote.responses.Servers;
import com.elrabex.wallet.v2.util.EnvironmentManager;

import java.util.Objects;

import javax.inject.Provider;

import timber.log.Timber;

public final class UrlModule_ProvideFirebaseAuthUrlFactory implements Provider {
    public final UrlModule module;

    public UrlModule_ProvideFirebaseAuthUrlFactory(UrlModule urlModule) {
        this.module = urlModule;
    }

    @Override
    public Object get() {
        String firebaseAuthApiUrl;
        Objects.requireNonNull(this.module);
        boolean hasValue = true;
        // Only a non-empty environment value is taken here; an empty string drops to the
        // default-config lookup.
        if (EnvironmentManager.Companion.getServers().getFirebaseAuthApiUrl().length() > 0) {
            firebaseAuthApiUrl = EnvironmentManager.Companion.getServers().getFirebaseAuthApiUrl();
        } else {
            // Each missing link in the chain defaultConfig, servers, URL leads to the same fixed
            // fallback in its own else branch.
            GlobalConfigurationResponse defaultConfig = EnvironmentManager.Companion.getDefaultConfig();
            if (defaultConfig != null) {
                Servers servers = defaultConfig.getServers();
                if (servers != null) {
                    firebaseAuthApiUrl = servers.getFirebaseAuthApiUrl();
                    if (firebaseAuthApiUrl != null) {
                        // An empty default-config URL counts as unset. For example, "" makes
                        // hasValue false, the URL becomes null, and the null test then swaps in
                        // the fixed functions URL.
                        if (firebaseAuthApiUrl.length() <= 0) {
                            hasValue = false;
                        }
                        if (!hasValue) {
                            firebaseAuthApiUrl = null;
                        }
                        if (firebaseAuthApiUrl == null) {
                            firebaseAuthApiUrl = "https://functions.app.example";
                        }
                    } else {
                        firebaseAuthApiUrl = "https://functions.app.example";
                    }
                } else {
                    firebaseAuthApiUrl = "https://functions.app.example";
                }
            } else {
                firebaseAuthApiUrl = "https://functions.app.example";
            }
        }
        Timber.tag("getting url").d("" + firebaseAuthApiUrl);
        // Every branch above assigns a non-null string, so this check does not throw with the
        // current branching.
        Objects.requireNonNull(firebaseAuthApiUrl, "Cannot return null from a non-@Nullable @Provides method");
        return firebaseAuthApiUrl;
    }
}
