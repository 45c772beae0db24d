// Stand-in for Snowplow Android tracker 2.x internal.tracker.TrackerControllerImpl (not served: only 1.x is).
package com.snowplowanalytics.snowplow.internal.tracker;

import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.SubjectController;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.snowplowanalytics.snowplow.event.SelfDescribing;
import com.snowplowanalytics.snowplow.network.HttpMethod;
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Builds one tracker-protocol payload per tracked event, keeps it in {@link #getTrackedEvents()}
 * and sends it to the collector on a background thread. A collector that can't be reached is
 * only logged.
 */
public class TrackerControllerImpl implements TrackerController {

    private static final String TAG = "SnowplowTracker";
    private static final String PAYLOAD_DATA_SCHEMA = "iglu:com.snowplowanalytics.snowplow/payload_data/jsonschema/1-0-4";
    private static final String UNSTRUCT_EVENT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0";
    private static final String CONTEXTS_SCHEMA = "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1";
    private static final String MOBILE_CONTEXT_SCHEMA = "iglu:com.snowplowanalytics.snowplow/mobile_context/jsonschema/1-0-2";
    private static final String APPLICATION_ERROR_SCHEMA = "iglu:com.snowplowanalytics.snowplow/application_error/jsonschema/1-0-2";

    private final String namespace;
    private final NetworkConfiguration network;
    private final TrackerConfiguration config;
    private final Subject subject = new Subject();
    private final List<JSONObject> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "snowplow-sender");
        thread.setDaemon(true);
        return thread;
    });

    public TrackerControllerImpl(@NonNull String namespace, @NonNull NetworkConfiguration network,
                                 @NonNull TrackerConfiguration config) {
        this.namespace = namespace;
        this.network = network;
        this.config = config;
        if (config.isExceptionAutotracking()) {
            trackUncaughtExceptions();
        }
    }

    @Override
    public void track(@NonNull SelfDescribing event) {
        JSONObject payload = buildPayload(event.getEventData());
        trackedEvents.add(payload);
        // Each event is sent in its own request as soon as it is tracked, and send() only logs a
        // failure, so that event is lost. Snowplow's tracker keeps events in a SQLite event store
        // and retries the ones it could not send.
        sender.execute(() -> send(payload));
    }

    @NonNull
    @Override
    public SubjectController getSubject() {
        return subject;
    }

    /** The payloads of all events tracked so far, in tracking order. */
    @NonNull
    public List<JSONObject> getTrackedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }

    private JSONObject buildPayload(SelfDescribingJson eventData) {
        try {
            // Here tv is a fixed string, whereas Snowplow's tracker puts its own version there.
            JSONObject payload = new JSONObject()
                    .put("e", "ue")
                    .put("eid", UUID.randomUUID().toString())
                    .put("dtm", String.valueOf(System.currentTimeMillis()))
                    .put("tv", "andr-standin")
                    .put("tna", namespace)
                    .put("aid", config.getAppId())
                    .put("p", "mob");
            String userId = subject.getUserId();
            if (userId != null) {
                payload.put("uid", userId);
            }
            putJson(payload, "ue_pr", "ue_px", new SelfDescribingJson(UNSTRUCT_EVENT_SCHEMA, eventData.toJson()).toJson());
            if (config.isPlatformContext()) {
                // This mobile context holds only the OS and device fields. Snowplow's tracker also
                // fills in fields such as the carrier and network type when it can read them.
                Map<String, Object> platform = new HashMap<>();
                platform.put("osType", "android");
                platform.put("osVersion", Build.VERSION.RELEASE);
                platform.put("deviceManufacturer", Build.MANUFACTURER);
                platform.put("deviceModel", Build.MODEL);
                JSONArray contexts = new JSONArray().put(new SelfDescribingJson(MOBILE_CONTEXT_SCHEMA, platform).toJson());
                putJson(payload, "co", "cx", new SelfDescribingJson(CONTEXTS_SCHEMA, contexts).toJson());
            }
            return payload;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void putJson(JSONObject payload, String plainKey, String base64Key, JSONObject json) throws JSONException {
        String text = json.toString();
        if (config.isBase64encoding()) {
            payload.put(base64Key, Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        } else {
            payload.put(plainKey, text);
        }
    }

    private void send(JSONObject event) {
        HttpURLConnection connection = null;
        try {
            JSONObject payload = new JSONObject(event.toString()).put("stm", String.valueOf(System.currentTimeMillis()));
            if (network.getMethod() == HttpMethod.POST) {
                byte[] body = new JSONObject()
                        .put("schema", PAYLOAD_DATA_SCHEMA)
                        .put("data", new JSONArray().put(payload))
                        .toString().getBytes(StandardCharsets.UTF_8);
                connection = (HttpURLConnection) new URL(network.getEndpoint() + "/com.snowplowanalytics.snowplow/tp2").openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            } else {
                Uri.Builder uri = Uri.parse(network.getEndpoint() + "/i").buildUpon();
                for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    uri.appendQueryParameter(key, payload.getString(key));
                }
                connection = (HttpURLConnection) new URL(uri.build().toString()).openConnection();
                connection.setRequestMethod("GET");
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Log.w(TAG, "Collector " + network.getEndpoint() + " answered " + code);
            }
        } catch (IOException | JSONException | RuntimeException e) {
            Log.w(TAG, "Could not send event to " + network.getEndpoint(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Tracks an uncaught exception as an application_error event, then hands it to the previous handler. */
    private void trackUncaughtExceptions() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                StringWriter stackTrace = new StringWriter();
                error.printStackTrace(new PrintWriter(stackTrace));
                // This application_error data lacks fields that Snowplow's exception handler
                // sends, such as isFatal and the line number and class name of the throwing frame.
                Map<String, Object> data = new HashMap<>();
                data.put("message", String.valueOf(error.getMessage()));
                data.put("stackTrace", stackTrace.toString());
                data.put("threadName", thread.getName());
                data.put("exceptionName", error.getClass().getName());
                data.put("programmingLanguage", "JAVA");
                track(new SelfDescribing(new SelfDescribingJson(APPLICATION_ERROR_SCHEMA, data)));
            } catch (RuntimeException e) {
                Log.w(TAG, "Could not track the uncaught exception", e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    private static final class Subject implements SubjectController {

        private volatile String userId;

        @Nullable
        @Override
        public String getUserId() {
            return userId;
        }

        @Override
        public void setUserId(@Nullable String userId) {
            this.userId = userId;
        }
    }
}
