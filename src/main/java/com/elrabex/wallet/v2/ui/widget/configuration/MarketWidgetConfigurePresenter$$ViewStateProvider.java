/*
 * Gives Moxy a fresh MarketWidgetConfigureView$$State per request, queuing commands for the widget
 * configuration views.
 */
package com.elrabex.wallet.v2.ui.widget.configuration;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MarketWidgetConfigurePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MarketWidgetConfigureView$$State();
    }
}
