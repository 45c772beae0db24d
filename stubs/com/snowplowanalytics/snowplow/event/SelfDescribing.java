// Stand-in for Snowplow Android tracker 2.x event.SelfDescribing (not served: only 1.x is).
package com.snowplowanalytics.snowplow.event;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

/** An event whose payload is one self-describing JSON. */
public class SelfDescribing {

    private final SelfDescribingJson eventData;

    public SelfDescribing(@NonNull SelfDescribingJson eventData) {
        this.eventData = eventData;
    }

    @NonNull
    public SelfDescribingJson getEventData() {
        return eventData;
    }
}
