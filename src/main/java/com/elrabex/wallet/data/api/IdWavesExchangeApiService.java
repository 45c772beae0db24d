/*
 * Retrofit interface that posts a SignRequest to v1/sign and returns a SignResponse through a
 * Kotlin Continuation.
 */
package com.elrabex.wallet.data.api;

import com.elrabex.wallet.data.remote.requests.SignRequest;
import com.elrabex.wallet.data.remote.responses.SignResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IdWavesExchangeApiService {

    /**
     * The caller supplies Authorization and Referer on each request, and Retrofit omits a header
     * whose value is null.
     */
    @POST("v1/sign")
    Object sign(@Body SignRequest signRequest,
                @Header("Authorization") String authorization,
                @Header("Referer") String referer,
                Continuation<? super SignResponse> continuation);
}
