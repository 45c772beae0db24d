/*
 * Wraps the default SharedPreferences for string and boolean values. A per-wallet key is the guid
 * and the key joined with no separator: guid "g1" with key "wallet_name" is stored under
 * "g1wallet_name". Every write uses apply(), which updates memory at once and writes to disk in
 * the background.
 */
package com.elrabex.wallet.v2.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Key-value storage in the default preferences. Global values are stored under their key; values
 * of one wallet under the wallet's guid followed by the key.
 */
public class PrefsUtil {

    public static final String GLOBAL_LOGGED_IN_GUID = "global_logged_in_wallet_guid";

    private final SharedPreferences preferences;

    public PrefsUtil(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getValue(String guid, String key) {
        // A per-wallet string that is missing reads as the empty string.
        return getValueInternal(guid + key, "");
    }

    public void setValue(String guid, String key, String value) {
        setValueInternal(guid + key, value);
    }

    public void removeValue(String guid, String key) {
        preferences.edit().remove(guid + key).apply();
    }

    public boolean getGuidValue(String guid, String key, boolean defaultValue) {
        // Booleans use the same joined keys as strings; reading a key that holds a string throws
        // ClassCastException.
        return preferences.getBoolean(guid + key, defaultValue);
    }

    public String getValueInternal(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setValueInternal(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setValueInternal(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getGlobalValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setGlobalValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void removeGlobalValue(String key) {
        preferences.edit().remove(key).apply();
    }

    public String getLastLoggedInGuid() {
        // Reads as the empty string until a logged-in guid has been stored.
        return getGlobalValue(GLOBAL_LOGGED_IN_GUID, "");
    }
}
