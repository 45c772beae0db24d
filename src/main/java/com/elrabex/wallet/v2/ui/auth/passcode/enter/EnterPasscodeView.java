/*
 * View contract for the passcode entry screen: seed and email sign-in calls, validation success
 * and failure, and a token-expired dialog, plus the progress and error methods from
 * BaseStateListener.
 */
package com.elrabex.wallet.v2.ui.auth.passcode.enter;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;

public interface EnterPasscodeView extends MvpView, BaseStateListener {

    void signInWithSeedAccount(boolean fromWelcomeScreen);

    void signInWithEmailAccount(boolean fromWelcomeScreen);

    void onSuccessValidatePassCode(String password, String passCode);

    void onFailValidatePassCode(boolean showError, String errorMsg);

    void showTokenExpiredDialog(String guid);
}
