/*
 * Supplies Moxy with a new UseAccountPasswordView$$State for UseAccountPasswordPresenter each time
 * its view state is requested.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UseAccountPasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UseAccountPasswordView$$State();
    }
}
