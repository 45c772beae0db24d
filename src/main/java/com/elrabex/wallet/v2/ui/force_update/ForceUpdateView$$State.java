package com.elrabex.wallet.v2.ui.force_update;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * No view commands here, so a view that attaches gets nothing replayed.
 */
public class ForceUpdateView$$State
        extends MvpViewState
        implements MvpView, BaseStateListener {
}
