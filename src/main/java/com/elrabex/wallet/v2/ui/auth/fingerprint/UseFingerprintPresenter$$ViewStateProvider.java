/*
 * Supplies Moxy with the view state for UseFingerprintPresenter, creating a fresh
 * UseFingerprintView$$State on every call.
 */
package com.elrabex.wallet.v2.ui.auth.fingerprint;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UseFingerprintPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UseFingerprintView$$State();
    }
}
