// Stand-in for Snowplow Android tracker 2.x controller.SubjectController (not served: only 1.x is).
package com.snowplowanalytics.snowplow.controller;

import androidx.annotation.Nullable;

/** The user the tracked events belong to. */
public interface SubjectController {

    @Nullable
    String getUserId();

    /** Events tracked after this call carry the id as "uid". */
    void setUserId(@Nullable String userId);
}
