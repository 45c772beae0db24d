/*
 * Watches a shared preferences file. When the "flutter.locale" key changes, it reads the language
 * from the preferences helper and applies that language's locale to the app through Lingver.
 */
package app.prefs.locale

import android.content.Context
import android.content.SharedPreferences
import com.elrabex.wallet.v2.data.helpers.LanguageHelper
import com.elrabex.wallet.v2.data.model.local.Language
import com.yariksoffice.lingver.Lingver

class LocaleChangeListener(private val context: Context,
                           val languageHelper: LanguageHelper)
    : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Every other key, and a null key, is ignored.
        if(key == "flutter.locale") {
            val language = languageHelper.preferencesHelper.getLanguage()
            Lingver.getInstance().setLocale(context, Language.getLocale(language))
        }
    }
}
