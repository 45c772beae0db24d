// Stand-in for Snowplow Android tracker 2.x Snowplow (not served: only 1.x is).
package com.snowplowanalytics.snowplow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.snowplowanalytics.snowplow.internal.tracker.TrackerControllerImpl;

public final class Snowplow {

    private Snowplow() {
    }

    /** Creates a tracker named {@code namespace} that sends to the collector of {@code network}. */
    @NonNull
    public static TrackerController createTracker(@NonNull Context context, @NonNull String namespace,
                                                  @NonNull NetworkConfiguration network,
                                                  @NonNull TrackerConfiguration tracker) {
        return new TrackerControllerImpl(namespace, network, tracker);
    }
}
