/*
 * Fills the appUtil and prefsUtil fields of an already constructed PairingViewModel from two
 * Dagger providers. create builds the injector around those providers, and each injectMembers call
 * asks each provider for a value and assigns it.
 */
package com.elrabex.wallet.ui.pairing;

import com.elrabex.wallet.util.AppUtil;
import com.elrabex.wallet.util.PrefsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingViewModel_MembersInjector implements MembersInjector<PairingViewModel> {
    private final Provider<AppUtil> appUtilProvider;

    private final Provider<PrefsUtil> prefsUtilProvider;

    /**
     * The asserts reject null providers only when JVM assertions are enabled; otherwise a null
     * provider is stored and fails later at get().
     */
    private PairingViewModel_MembersInjector(Provider<AppUtil> appUtilProvider, Provider<PrefsUtil> prefsUtilProvider) {
        assert appUtilProvider != null;
        this.appUtilProvider = appUtilProvider;
        assert prefsUtilProvider != null;
        this.prefsUtilProvider = prefsUtilProvider;
    }

    @Override
    public final void injectMembers(PairingViewModel instance) {
        // A null target is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned directly, so they must be non-private and visible from this package.
        instance.appUtil = appUtilProvider.get();
        instance.prefsUtil = prefsUtilProvider.get();
    }

    public static MembersInjector<PairingViewModel> create(Provider<AppUtil> appUtilProvider, Provider<PrefsUtil> prefsUtilProvider) {
        return new PairingViewModel_MembersInjector(appUtilProvider, prefsUtilProvider);
    }
}
