// Stand-in for Snowplow Android tracker 2.x payload.SelfDescribingJson (not served: only 1.x is).
package com.snowplowanalytics.snowplow.payload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** A JSON object of the form {"schema": schema, "data": data}. */
public class SelfDescribingJson {

    private final String schema;
    private final Object data;

    /** @param data a Map, a List, a JSONObject or a plain value; maps and lists are turned into JSON. */
    public SelfDescribingJson(@NonNull String schema, @Nullable Object data) {
        this.schema = schema;
        this.data = data;
    }

    @NonNull
    public JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("schema", schema)
                    .put("data", data == null ? JSONObject.NULL : JSONObject.wrap(data));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
