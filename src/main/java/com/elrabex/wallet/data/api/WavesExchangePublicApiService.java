/*
 * Retrofit interface with one form-encoded POST to v1/oauth2/token, which returns
 * Auth2TokenResponse through a Kotlin Continuation.
 */
package com.elrabex.wallet.data.api;

import com.elrabex.wallet.data.remote.responses.Auth2TokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The five caller strings become form fields named as in an OAuth 2 token request, and Retrofit
 * drops any field whose value is null.
 */
public interface WavesExchangePublicApiService {

    /**
     * Password-grant style form fields.
     */
    @FormUrlEncoded
    @POST("v1/oauth2/token")
    Object oauth2Token(@Field("username") String username,
                       @Field("password") String password,
                       @Field("grant_type") String grantType,
                       @Field("client_id") String clientId,
                       @Field("scope") String scope,
                       Continuation<? super Auth2TokenResponse> continuation);
}
