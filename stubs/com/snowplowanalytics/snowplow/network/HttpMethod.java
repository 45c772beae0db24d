// Stand-in for Snowplow Android tracker 2.x network.HttpMethod (not served: only 1.x is).
package com.snowplowanalytics.snowplow.network;

/** How the tracker sends events to the collector. */
public enum HttpMethod {
    GET,
    POST
}
