/*
 * RxJava consumer that, on receiving a Disposable, registers the helper's listener on the
 * encrypted preferences; a null listener is skipped.
 */
package app.prefs.encrypted

import com.elrabex.wallet.v2.data.local.PreferencesHelper
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ListenerRegisterConsumer(val helper: PreferencesHelper) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        helper.listener?.let { helper.encryptedPreferences.registerOnSharedPreferenceChangeListener(it) }
    }
}
