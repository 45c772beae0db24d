// Stand-in for the Intercom Android SDK's identity.Registration (its chat service can't be reached and its SDK needs a Compose runtime aapt can't link).
package io.intercom.android.sdk.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.intercom.android.sdk.UserAttributes;

/** An identified user to register: the user id and the attributes to set on it. */
public class Registration {

    @Nullable
    private String userId;
    @Nullable
    private UserAttributes attributes;

    private Registration() {
    }

    @NonNull
    public static Registration create() {
        return new Registration();
    }

    @NonNull
    public Registration withUserId(@NonNull String userId) {
        this.userId = userId;
        return this;
    }

    @NonNull
    public Registration withUserAttributes(@NonNull UserAttributes attributes) {
        this.attributes = attributes;
        return this;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @Nullable
    public UserAttributes getAttributes() {
        return attributes;
    }
}
