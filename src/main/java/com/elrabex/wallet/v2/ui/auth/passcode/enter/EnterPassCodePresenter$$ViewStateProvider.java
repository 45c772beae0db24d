/*
 * Supplies Moxy with a new EnterPasscodeView$$State whenever EnterPassCodePresenter needs its view
 * state.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EnterPassCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EnterPasscodeView$$State();
    }
}
