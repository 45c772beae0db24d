// Stand-in for Snowplow Android tracker 2.x configuration.NetworkConfiguration (not served: only 1.x is).
package com.snowplowanalytics.snowplow.configuration;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.network.HttpMethod;

/** The collector the tracker sends to. An endpoint without a scheme gets "https://". */
public class NetworkConfiguration {

    private final String endpoint;
    private final HttpMethod method;

    public NetworkConfiguration(@NonNull String endpoint, @NonNull HttpMethod method) {
        this.endpoint = endpoint.contains("://") ? endpoint : "https://" + endpoint;
        this.method = method;
    }

    @NonNull
    public String getEndpoint() {
        return endpoint;
    }

    @NonNull
    public HttpMethod getMethod() {
        return method;
    }
}
