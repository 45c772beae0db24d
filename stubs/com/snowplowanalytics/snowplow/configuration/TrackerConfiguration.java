// Stand-in for Snowplow Android tracker 2.x configuration.TrackerConfiguration (not served: only 1.x is).
package com.snowplowanalytics.snowplow.configuration;

import androidx.annotation.NonNull;

/** Tracker options, set builder-style. */
public class TrackerConfiguration {

    private final String appId;
    private boolean base64encoding = true;
    private boolean platformContext = true;
    private boolean exceptionAutotracking = true;

    public TrackerConfiguration(@NonNull String appId) {
        this.appId = appId;
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    /** Whether the self-describing event and the contexts are sent Base64-encoded (ue_px, cx) or as plain JSON (ue_pr, co). */
    @NonNull
    public TrackerConfiguration base64encoding(boolean base64encoding) {
        this.base64encoding = base64encoding;
        return this;
    }

    public boolean isBase64encoding() {
        return base64encoding;
    }

    /** Whether each event carries a context entity describing the device (OS, version, maker, model). */
    @NonNull
    public TrackerConfiguration platformContext(boolean platformContext) {
        this.platformContext = platformContext;
        return this;
    }

    public boolean isPlatformContext() {
        return platformContext;
    }

    /** Whether uncaught exceptions are tracked as application_error events before the previous handler runs. */
    @NonNull
    public TrackerConfiguration exceptionAutotracking(boolean exceptionAutotracking) {
        this.exceptionAutotracking = exceptionAutotracking;
        return this;
    }

    public boolean isExceptionAutotracking() {
        return exceptionAutotracking;
    }
}
