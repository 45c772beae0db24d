/*
 * Gives Moxy a fresh LanguageView$$State per request, buffering commands for the language screen's
 * views.
 */
package com.elrabex.wallet.v2.ui.language;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LanguagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LanguageView$$State();
    }
}
