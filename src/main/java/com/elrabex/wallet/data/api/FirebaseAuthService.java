/*
 * Retrofit interface of three form-encoded POSTs, register, pass and revoke. Each returns the
 * response body as an RxJava Observable of String.
 */
package com.elrabex.wallet.data.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FirebaseAuthService {

    /**
     * Only register sends secret; pass sends id, passcode and device, and revoke needs just id and
     * device.
     */
    @FormUrlEncoded
    @POST("register")
    Observable<String> register(@Field("id") String id,
                                @Field("passcode") String passcode,
                                @Field("secret") String secret,
                                @Field("device") String device);


    @FormUrlEncoded
    @POST("pass")
    Observable<String> pass(@Field("id") String id,
                            @Field("passcode") String passcode,
                            @Field("device") String device);

    @FormUrlEncoded
    @POST("revoke")
    Observable<String> revoke(@Field("id") String id,
                              @Field("device") String device);

}
