/*
 * Moxy view that adds nothing beyond BaseStateListener's methods.
 */
package com.elrabex.wallet.v2.ui.language

import com.elrabex.wallet.base.BaseStateListener
import moxy.MvpView

interface LanguageView : MvpView, BaseStateListener
