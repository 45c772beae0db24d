/*
 * View contract of UseFingerprintActivity: MvpView plus BaseStateListener, adding nothing else.
 */
package com.elrabex.wallet.v2.ui.auth.fingerprint

import com.elrabex.wallet.base.BaseStateListener
import moxy.MvpView

interface UseFingerprintView : MvpView, BaseStateListener
