/*
 * Retrofit interface that takes a full URL on each call and returns NewsResponse through a Kotlin
 * Continuation.
 */
package com.elrabex.wallet.data.api;

import com.elrabex.wallet.data.remote.responses.NewsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ConfigApi {

    @GET
    Object news(@Url String url, Continuation<? super NewsResponse> continuation);

}
