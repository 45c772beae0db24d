// Stand-in for the Intercom Android SDK's UserAttributes (its chat service can't be reached and its SDK needs a Compose runtime aapt can't link).
package io.intercom.android.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Attributes to set on the current Intercom user. */
public class UserAttributes {

    private final Map<String, Object> customAttributes;

    private UserAttributes(Map<String, Object> customAttributes) {
        this.customAttributes = Collections.unmodifiableMap(new LinkedHashMap<>(customAttributes));
    }

    @NonNull
    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }

    public static class Builder {

        private final Map<String, Object> customAttributes = new LinkedHashMap<>();

        /** A later value for the same key replaces the earlier one; a null value is kept as null. */
        @NonNull
        public Builder withCustomAttribute(@NonNull String key, @Nullable Object value) {
            customAttributes.put(key, value);
            return this;
        }

        @NonNull
        public UserAttributes build() {
            return new UserAttributes(customAttributes);
        }
    }
}
