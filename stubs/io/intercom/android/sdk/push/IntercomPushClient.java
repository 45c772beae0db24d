// Stand-in for the Intercom Android SDK's push.IntercomPushClient (its chat service can't be reached and its SDK needs a Compose runtime aapt can't link).
package io.intercom.android.sdk.push;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the last push token sent to Intercom and the Intercom pushes handed to it. */
public class IntercomPushClient {

    private static final String RECEIVER_KEY = "receiver";
    private static final String RECEIVER_INTERCOM = "intercom_sdk";

    @Nullable
    private static volatile String sentToken;
    private static final List<Map<String, String>> handledPushes = Collections.synchronizedList(new ArrayList<>());

    public void sendTokenToIntercom(@NonNull Application application, @NonNull String token) {
        sentToken = token;
    }

    /** The last token passed to {@link #sendTokenToIntercom}. */
    @Nullable
    public static String getSentToken() {
        return sentToken;
    }

    /** Whether the push's data names Intercom as its receiver. */
    public boolean isIntercomPush(@NonNull Map<String, String> message) {
        return RECEIVER_INTERCOM.equals(message.get(RECEIVER_KEY));
    }

    /** Takes an Intercom push; it is kept in {@link #getHandledPushes()}. */
    public void handlePush(@NonNull Application application, @NonNull Map<String, String> message) {
        if (isIntercomPush(message)) {
            handledPushes.add(Collections.unmodifiableMap(new HashMap<>(message)));
        }
    }

    @NonNull
    public static List<Map<String, String>> getHandledPushes() {
        synchronized (handledPushes) {
            return new ArrayList<>(handledPushes);
        }
    }
}
