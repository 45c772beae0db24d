// Stand-in for Snowplow Android tracker 2.x controller.TrackerController (not served: only 1.x is).
package com.snowplowanalytics.snowplow.controller;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.event.SelfDescribing;

public interface TrackerController {

    /** Sends the event to the collector in the background. */
    void track(@NonNull SelfDescribing event);

    @NonNull
    SubjectController getSubject();
}
