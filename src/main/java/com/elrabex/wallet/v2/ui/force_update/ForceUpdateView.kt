/*
 * View of the force-update screen; it adds no commands beyond BaseStateListener.
 */
package com.elrabex.wallet.v2.ui.force_update

import com.elrabex.wallet.base.BaseStateListener
import moxy.MvpView

interface ForceUpdateView : MvpView, BaseStateListener
