// Stand-in for Lingver's Lingver (not served by any registry).
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import com.yariksoffice.lingver.store.PreferenceLocaleStore;

import java.util.Locale;

/**
 * Keeps the app's locale: stores it and applies it as the default locale and to the resources'
 * configuration.
 */
public final class Lingver {

    private static Lingver instance;

    private final Application application;
    private final PreferenceLocaleStore store;

    private Lingver(Application application, PreferenceLocaleStore store) {
        this.application = application;
        this.store = store;
    }

    /** Creates the instance and applies the stored locale to the application. */
    @NonNull
    public static synchronized Lingver init(@NonNull Application application, @NonNull PreferenceLocaleStore store) {
        instance = new Lingver(application, store);
        apply(application, store.getLocale());
        return instance;
    }

    @NonNull
    public static synchronized Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver.init() has not been called");
        }
        return instance;
    }

    @NonNull
    public Locale getLocale() {
        return store.getLocale();
    }

    public void setLocale(@NonNull Context context, @NonNull String language) {
        setLocale(context, new Locale(language));
    }

    /** Stores the locale and applies it to {@code context} and to the application. */
    public void setLocale(@NonNull Context context, @NonNull Locale locale) {
        store.persistLocale(locale);
        apply(context, locale);
        if (context != application) {
            apply(application, locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
