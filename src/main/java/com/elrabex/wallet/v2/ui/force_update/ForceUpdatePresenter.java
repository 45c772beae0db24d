/*
 * Declares no members of its own; @InjectViewState has Moxy attach the view state that the
 * provider creates.
 */
package com.elrabex.wallet.v2.ui.force_update;

import com.elrabex.wallet.v2.ui.base.presenter.BasePresenter;

import moxy.InjectViewState;

@InjectViewState
public final class ForceUpdatePresenter extends BasePresenter<ForceUpdateView> {
}
