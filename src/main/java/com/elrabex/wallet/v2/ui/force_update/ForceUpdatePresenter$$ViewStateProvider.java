/*
 * Supplies the view state for ForceUpdatePresenter; each getViewState call creates a new
 * ForceUpdateView$$State.
 */
package com.elrabex.wallet.v2.ui.force_update;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ForceUpdatePresenter$$ViewStateProvider extends ViewStateProvider {
    
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForceUpdateView$$State();
    }
}
