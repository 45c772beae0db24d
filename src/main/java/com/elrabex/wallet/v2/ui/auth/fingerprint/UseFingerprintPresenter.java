/*
 * Moxy presenter for the fingerprint screen; all of its behaviour comes from BasePresenter and the
 * injected view state.
 */
package com.elrabex.wallet.v2.ui.auth.fingerprint;

import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public final class UseFingerprintPresenter extends BasePresenter<UseFingerprintView> {

}
