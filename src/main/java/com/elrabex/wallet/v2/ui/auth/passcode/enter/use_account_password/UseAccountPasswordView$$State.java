package com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * A view state with no commands: it only carries the MvpView and BaseStateListener types, so
 * nothing is queued or replayed.
 */
public class UseAccountPasswordView$$State
        extends MvpViewState
        implements MvpView, BaseStateListener {
}
