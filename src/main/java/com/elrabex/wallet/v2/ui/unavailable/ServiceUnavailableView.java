/*
 * Adds one callback carrying the availability result, which ServiceUnavailablePresenter sends as
 * true or false, to the inherited progress and error calls.
 */
package com.elrabex.wallet.v2.ui.unavailable;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;

public interface ServiceUnavailableView extends MvpView, BaseStateListener {
    void afterCheckServiceAvailable(boolean available);
}
