/*
 * View contract for creating a passcode: success, failure and login-tracking callbacks, plus the
 * progress and error methods from BaseStateListener.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.create;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;

public interface CreatePasscodeView extends MvpView, BaseStateListener {

    void onSuccessCreatePassCode(String password, String accountName);

    void onFailCreatePassCode();

    void trackLoginEvent(int actionType);
}
