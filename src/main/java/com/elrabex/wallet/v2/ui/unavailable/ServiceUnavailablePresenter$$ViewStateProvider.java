/*
 * Supplies the view state for ServiceUnavailablePresenter; each getViewState call creates a new
 * ServiceUnavailableView$$State.
 */
package com.elrabex.wallet.v2.ui.unavailable;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ServiceUnavailablePresenter$$ViewStateProvider extends ViewStateProvider {
    
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ServiceUnavailableView$$State();
    }
}
