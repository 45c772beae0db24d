/*
 * Creates a new TutorialViewModel on each get() call from whatever the PreferencesHelper provider
 * supplies at that moment; the constructor only stores the provider.
 */
package com.elrabex.wallet.v2.ui.tutorial;

import com.elrabex.wallet.v2.data.local.PreferencesHelper;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Provider {
    public final Provider<PreferencesHelper> preferencesHelperProvider;

    public TutorialViewModel_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public Object get() {
        return new TutorialViewModel(preferencesHelperProvider.get());
    }
}
