/*
 * Adds a single no-argument callback to the progress and error calls inherited from
 * BaseStateListener.
 */
package com.elrabex.wallet.v2.ui.home.profile.change_password;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;

public interface ChangePasswordView extends MvpView, BaseStateListener {
    void afterSuccessChangePassword();
}
