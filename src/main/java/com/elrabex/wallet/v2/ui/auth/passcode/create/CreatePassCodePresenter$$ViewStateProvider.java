/*
 * Supplies Moxy with the view state for CreatePassCodePresenter, building a new
 * CreatePasscodeView$$State on each call.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.create;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CreatePassCodePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CreatePasscodeView$$State();
    }
}
