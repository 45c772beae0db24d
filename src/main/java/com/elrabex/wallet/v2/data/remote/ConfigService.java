/*
 * Declares a Retrofit call that fetches the latest app version from a full URL given per call,
 * returned as an RxJava Observable.
 */
package com.elrabex.wallet.v2.data.remote;

import com.elrabex.wallet.data.remote.responses.LastAppVersionResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface ConfigService {
    /**
     * Asks caches to revalidate instead of answering from a stored reply.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    Observable<LastAppVersionResponse> loadLastAppVersion(@Url String url);
}
