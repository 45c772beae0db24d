/*
 * Hands Moxy a fresh MainView$$State on each request; that state queues commands and replays them
 * to views.
 */
package com.elrabex.wallet.v2.ui.home;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }
}
