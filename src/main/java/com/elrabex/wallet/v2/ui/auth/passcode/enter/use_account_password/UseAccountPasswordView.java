package com.elrabex.wallet.v2.ui.auth.passcode.enter.use_account_password;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;

/**
 * The account-password screen; it has no commands of its own.
 */
public interface UseAccountPasswordView extends MvpView, BaseStateListener {
}
