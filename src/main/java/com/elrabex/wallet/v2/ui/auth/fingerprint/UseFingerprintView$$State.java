package com.elrabex.wallet.v2.ui.auth.fingerprint;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * This state defines no commands, so nothing is queued or replayed to attaching views.
 */
public class UseFingerprintView$$State extends MvpViewState implements MvpView, BaseStateListener {

}
