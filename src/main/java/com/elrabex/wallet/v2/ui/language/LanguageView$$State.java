package com.elrabex.wallet.v2.ui.language;

import com.elrabex.wallet.base.BaseStateListener;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;

/**
 * No view commands here, so a view that attaches gets nothing replayed.
 */
public class LanguageView$$State
        extends MvpViewState
        implements MvpView, BaseStateListener {
}
