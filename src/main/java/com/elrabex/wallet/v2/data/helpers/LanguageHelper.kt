package com.elrabex.wallet.v2.data.helpers

import android.content.SharedPreferences
import com.elrabex.wallet.v2.data.local.PreferencesHelper

/**
 * Keeps the locale listener that App registers on Flutter's preferences reachable, since
 * SharedPreferences holds its listeners only weakly.
 */
class LanguageHelper(val preferencesHelper: PreferencesHelper) {
    var localeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
}
