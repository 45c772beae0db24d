/*
 * Callback pair that a screen implements to toggle its progress bar and show error text.
 */
package com.elrabex.wallet.base;

public interface BaseStateListener {

    void showProgressBar(boolean isShow);

    void showErrorMessage(String msg);

}
