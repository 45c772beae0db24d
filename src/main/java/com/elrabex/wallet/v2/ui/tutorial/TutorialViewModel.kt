/*
 * Stores key_tutorial_shown as true through PreferencesHelper's mPref.
 */
package com.elrabex.wallet.v2.ui.tutorial

import androidx.lifecycle.ViewModel
import com.elrabex.wallet.v2.data.local.PreferencesHelper

class TutorialViewModel(private val preferencesHelper: PreferencesHelper) : ViewModel() {

    /** Flags the tutorial as shown, in the default preferences. */
    fun setTutorialShown() {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferencesHelper.mPref.edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply()
    }

    companion object {
        const val KEY_TUTORIAL_SHOWN = "key_tutorial_shown"
    }
}
