package app.prefs.encrypted

import com.elrabex.wallet.v2.data.local.PreferencesHelper
import io.reactivex.functions.Action

/**
 * Runs when a subscription ends. The listener stays registered while any observer remains.
 */
class ListenerUnregisterAction(private val helper: PreferencesHelper) : Action {
    override fun run() {
        // Detach the preference listener once nobody observes key changes any more
        if (!helper.keySubject.hasObservers()) {
            // A null listener means there is nothing to detach.
            helper.listener?.let { helper.encryptedPreferences.unregisterOnSharedPreferenceChangeListener(it) }
        }
    }
}
