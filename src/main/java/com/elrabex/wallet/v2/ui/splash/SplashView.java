/*
 * Declares two callbacks, each carrying a logout flag, on top of the progress and error calls
 * inherited from BaseStateListener.
 */
package com.elrabex.wallet.v2.ui.splash;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;

public interface SplashView extends MvpView, BaseStateListener {
    void onStartMainActivity(String passcode, boolean logout);
    void onNotLoggedIn(boolean logout);
}
