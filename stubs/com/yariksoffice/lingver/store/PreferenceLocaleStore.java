// Stand-in for Lingver's store.PreferenceLocaleStore (not served by any registry).
package com.yariksoffice.lingver.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Locale;

/** Keeps the chosen locale, as a language tag, in the app's private SharedPreferences. */
public class PreferenceLocaleStore {

    private static final String PREFS_NAME = "lingver_locale";
    private static final String KEY_LOCALE = "locale";

    private final SharedPreferences prefs;
    private final Locale defaultLocale;

    public PreferenceLocaleStore(@NonNull Context context, @NonNull Locale defaultLocale) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.defaultLocale = defaultLocale;
    }

    /** The stored locale, or the default one when none has been stored. */
    @NonNull
    public Locale getLocale() {
        String tag = prefs.getString(KEY_LOCALE, null);
        return tag == null ? defaultLocale : Locale.forLanguageTag(tag);
    }

    public void persistLocale(@NonNull Locale locale) {
        prefs.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply();
    }
}
