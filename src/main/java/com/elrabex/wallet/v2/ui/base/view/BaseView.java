/*
 * Adds to MvpView a single int-returning member that every implementing view must supply.
 */
package com.elrabex.wallet.v2.ui.base.view;

import moxy.MvpView;

public interface BaseView extends MvpView {
    int configLayoutRes();
}
