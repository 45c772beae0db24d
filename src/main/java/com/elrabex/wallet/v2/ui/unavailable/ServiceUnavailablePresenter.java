/*
 * Reads the service-availability flag from the current environment configuration and reports it to
 * ServiceUnavailableView through the view state.
 */
package com.elrabex.wallet.v2.ui.unavailable;

import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter;
import com.elrabex.wallet.v2.util.EnvironmentManager;

import moxy.InjectViewState;

@InjectViewState
public final class ServiceUnavailablePresenter extends BasePresenter<ServiceUnavailableView> {

    public final void checkServiceAvailable() {
        // Going through the view state queues the result, so it reaches a view attached later; for
        // example, null is sent as true and Boolean.FALSE as false.
        ServiceUnavailableView viewState = getViewState();
        Boolean serviceAvailable = EnvironmentManager.Companion.getEnvironment().configuration.getServiceAvailable();
        // an unknown availability counts as available
        viewState.afterCheckServiceAvailable(serviceAvailable != null ? serviceAvailable.booleanValue() : true);
    }
}
