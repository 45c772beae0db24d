/*
 * Gives Moxy a new ChangePasswordView$$State per request, the command queue that sits between the
 * presenter and the change-password views.
 */
package com.elrabex.wallet.v2.ui.home.profile.change_password;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangePasswordView$$State();
    }
}
