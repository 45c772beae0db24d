/*
 * Gives Moxy a fresh SplashView$$State per request, queuing commands for the launcher's views.
 */
package com.elrabex.wallet.v2.ui.splash;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SplashPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashView$$State();
    }
}
