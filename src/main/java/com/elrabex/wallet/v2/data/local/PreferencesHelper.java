/*
 * Each getter and setter goes straight to its store, and this class keeps no copies, so the next
 * read sees a value written elsewhere. Only the encrypted file is observed: subscribers to
 * observeKeys get whatever keySubject emits while their subscription lasts.
 */
package com.elrabex.wallet.v2.data.local;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.elrabex.wallet.base.AppHelpers;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import app.prefs.encrypted.ListenerRegisterConsumer;
import app.prefs.encrypted.ListenerUnregisterAction;
import app.prefs.encrypted.PreferenceChangeRelay;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * App settings: the language lives in Flutter's preferences ("flutter.locale") so both sides see
 * it, the developer flags in the encrypted preferences, the rest in the default preferences.
 */
public class PreferencesHelper {

    private static final String KEY_LANGUAGE = "flutter.locale";
    private static final String KEY_USE_TEST = "key_use_test";
    private static final String KEY_ASSOCIATE_ADDRESS_USER_UID = "associate_address_user_uid";

    public final Context context;
    public final SharedPreferences mPref;
    /**
     * Named "encrypted_preferences"; its password joins the package name with the device's
     * ANDROID_ID, so the stored values are tied to that pair.
     */
    public final EncryptedPreferences preferences;
    /**
     * Emits only to current subscribers; a key that changes before anyone subscribes is not
     * replayed.
     */
    public final PublishSubject<String> keySubject = PublishSubject.create();
    public final EncryptedPreferences.OnSharedPreferenceChangeListener listener = new PreferenceChangeRelay(this);

    /**
     * Reading ANDROID_ID trips Android lint's HardwareIds check.
     */
    @SuppressLint("HardwareIds")
    public PreferencesHelper(Context context) {
        this.context = context;
        this.mPref = PreferenceManager.getDefaultSharedPreferences(context);
        this.preferences = new EncryptedPreferences.Builder(context)
                .withPreferenceName("encrypted_preferences")
                .withEncryptionPassword(context.getPackageName()
                        + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID))
                .build();
    }

    public EncryptedPreferences getEncryptedPreferences() {
        return preferences;
    }

    /** Keys of the encrypted preferences as they change, while anyone observes. */
    public Observable<String> observeKeys() {
        // Runs ListenerRegisterConsumer on each subscribe and ListenerUnregisterAction when that
        // subscription completes, errors or is disposed; both receive this helper.
        return keySubject.doOnSubscribe(new ListenerRegisterConsumer(this))
                .doFinally(new ListenerUnregisterAction(this));
    }

    public String getLanguage() {
        // Falls back to "en" when no locale has been saved.
        return AppHelpers.INSTANCE.getFlutterSharedPreferences(context)
                .getString(KEY_LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        // apply() writes to disk in the background and reports no failure.
        AppHelpers.INSTANCE.getFlutterSharedPreferences(context).edit()
                .putString(KEY_LANGUAGE, language).apply();
    }

    public boolean getUseTest() {
        // False until the flag is set in the encrypted file.
        return preferences.getBoolean(KEY_USE_TEST, false);
    }

    public String getAssociateAddressUserUid() {
        // Empty string when no uid has been associated.
        return mPref.getString(KEY_ASSOCIATE_ADDRESS_USER_UID, "");
    }

    public void setAssociateAddressUserUid(String uid) {
        mPref.edit().putString(KEY_ASSOCIATE_ADDRESS_USER_UID, uid).apply();
    }
}
