/*
 * Builds a DevOptionsViewModel on demand from two injected providers. Each get() call asks both
 * providers for a value and passes them, in constructor order, to a new view model, so every call
 * returns a new object.
 */
package com.elrabex.wallet.v2.ui.home.profile.settings;

import com.elrabex.wallet.v2.data.local.PreferencesHelper;
import com.elrabex.wallet.v2.util.PrefsUtil;

import javax.inject.Provider;

public final class DevOptionsViewModel_Factory implements Provider {
    public final Provider<PrefsUtil> prefsUtilProvider;
    public final Provider<PreferencesHelper> preferencesHelperProvider;

    public DevOptionsViewModel_Factory(Provider<PrefsUtil> prefsUtilProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.prefsUtilProvider = prefsUtilProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public Object get() {
        // Because the class implements the raw Provider type, get() returns Object and a caller
        // must cast the result to DevOptionsViewModel.
        return new DevOptionsViewModel(prefsUtilProvider.get(), preferencesHelperProvider.get());
    }
}
