/*
 * Keeps the repository provider the injector passes in. A view model is built only when get() is
 * called, with the repository that provider gives at that moment, and get() returns it as a plain
 * Object.
 */
package com.elrabex.wallet.v2.ui.widget.configuration.assets;

import com.elrabex.wallet.data.flutter_interop.AssetsFlutterRepository;

import javax.inject.Provider;

/** Builds a new MarketWidgetConfigurationAssetsViewModel on every get() from what the providers return then. */
public final class MarketWidgetConfigurationAssetsViewModel_Factory implements Provider {
    public final Provider<AssetsFlutterRepository> repositoryProvider;

    public MarketWidgetConfigurationAssetsViewModel_Factory(Provider<AssetsFlutterRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new MarketWidgetConfigurationAssetsViewModel(repositoryProvider.get());
    }
}
