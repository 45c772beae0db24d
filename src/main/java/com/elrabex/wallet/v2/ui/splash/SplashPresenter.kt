package com.elrabex.wallet.v2.ui.splash

import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter
import moxy.InjectViewState

/** Sends the launcher to the sign-in flow, or to the wallet last signed in to. */
@InjectViewState
class SplashPresenter : BasePresenter<SplashView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (prefsUtil.lastLoggedInGuid.isEmpty()) {
            viewState.onNotLoggedIn(false)
        } else {
            viewState.onStartMainActivity("", false)
        }
    }
}
