/*
 * Retrofit interface with one GET, matcher/settings, resolved against the base URL and emitted as
 * an RxJava Observable of MatcherSettingsResponse.
 */
package com.elrabex.sdk.net.service;

import com.elrabex.sdk.model.response.matcher.MatcherSettingsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MatcherService {

    @GET("matcher/settings")
    Observable<MatcherSettingsResponse> getMatcherSettings();

}
