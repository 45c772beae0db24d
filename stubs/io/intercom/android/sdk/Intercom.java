// Stand-in for the Intercom Android SDK's Intercom (its chat service can't be reached and its SDK needs a Compose runtime aapt can't link).
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.intercom.android.sdk.identity.Registration;

/**
 * The Intercom client. With no chat service to talk to it keeps the state the calls set (keys,
 * registered user and attributes, messenger shown, in-app message visibility) for tests
 * to read; IntercomPushClient keeps the push token.
 */
public final class Intercom {

    private static final String TAG = "Intercom";

    public enum Visibility {
        VISIBLE,
        GONE
    }

    @Nullable
    private static volatile Intercom client;

    private final String apiKey;
    private final String appId;

    private boolean userRegistered;
    @Nullable
    private String userId;
    private final Map<String, Object> userAttributes = new LinkedHashMap<>();
    private boolean messengerVisible;
    private Visibility inAppMessageVisibility = Visibility.VISIBLE;

    private Intercom(String apiKey, String appId) {
        this.apiKey = apiKey;
        this.appId = appId;
    }

    /** Sets up the client; a later call replaces it with a fresh one. */
    public static synchronized void initialize(@NonNull Application application, @NonNull String apiKey, @NonNull String appId) {
        client = new Intercom(apiKey, appId);
    }

    /** @throws IllegalStateException before {@link #initialize} */
    @NonNull
    public static Intercom client() {
        Intercom current = client;
        if (current == null) {
            throw new IllegalStateException("Intercom.initialize() has not been called");
        }
        return current;
    }

    public synchronized void registerUnidentifiedUser() {
        clearUser();
        userRegistered = true;
    }

    public synchronized void registerIdentifiedUser(@NonNull Registration registration) {
        clearUser();
        userRegistered = true;
        userId = registration.getUserId();
        if (registration.getAttributes() != null) {
            userAttributes.putAll(registration.getAttributes().getCustomAttributes());
        }
    }

    /** Merges the attributes into the current user's; without a registered user it is only logged. */
    public synchronized void updateUser(@NonNull UserAttributes attributes) {
        if (!userRegistered) {
            Log.w(TAG, "updateUser: no user registered");
            return;
        }
        userAttributes.putAll(attributes.getCustomAttributes());
    }

    /** Shows the messenger; without a registered user it is only logged. */
    public synchronized void displayMessenger() {
        if (!userRegistered) {
            Log.w(TAG, "displayMessenger: no user registered");
            return;
        }
        messengerVisible = true;
    }

    public synchronized void hideIntercom() {
        messengerVisible = false;
    }

    public synchronized void logout() {
        clearUser();
    }

    public synchronized void setInAppMessageVisibility(@NonNull Visibility visibility) {
        inAppMessageVisibility = visibility;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    public synchronized boolean isUserRegistered() {
        return userRegistered;
    }

    /** The registered user's id; null when none or when the user is unidentified. */
    @Nullable
    public synchronized String getUserId() {
        return userId;
    }

    @NonNull
    public synchronized Map<String, Object> getUserAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userAttributes));
    }

    public synchronized boolean isMessengerVisible() {
        return messengerVisible;
    }

    @NonNull
    public synchronized Visibility getInAppMessageVisibility() {
        return inAppMessageVisibility;
    }

    private void clearUser() {
        userRegistered = false;
        userId = null;
        userAttributes.clear();
        messengerVisible = false;
    }
}
