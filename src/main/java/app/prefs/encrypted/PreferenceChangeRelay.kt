/*
 * Relays each changed key from the encrypted preferences into the helper's keySubject, so
 * subscribers receive the key names as they change.
 */
package app.prefs.encrypted

import com.pddstudio.preferences.encrypted.EncryptedPreferences
import com.elrabex.wallet.v2.data.local.PreferencesHelper

class PreferenceChangeRelay (private val helper: PreferencesHelper) : EncryptedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: EncryptedPreferences, key: String) {
        helper.keySubject.onNext(key)
    }
}
