/*
 * Retrofit interface with one GET of /utils/time, emitted as an RxJava Observable of
 * UtilsTimeResponse.
 */
package com.elrabex.sdk.net.service;

import com.elrabex.sdk.model.response.node.UtilsTimeResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface NodeService {

    /**
     * The leading slash resolves the path from the host root and ignores any path in the base URL,
     * and no-cache keeps a stored time from being reused.
     */
    @GET("/utils/time")
    @Headers("Cache-Control: no-cache")
    Observable<UtilsTimeResponse> utilsTime();

}
