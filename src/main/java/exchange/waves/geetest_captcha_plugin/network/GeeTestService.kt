/*
 * Declares the captcha calls for Retrofit; each call takes its full URL when it is made.
 */
package exchange.waves.geetest_captcha_plugin.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/** The app server's captcha endpoints: api1 registers a challenge, api2 validates the answer. */
interface GeeTestService {
    /**
     * The URL replaces any base URL, and the given headers are sent unchanged.
     */
    @GET
    suspend fun register(@Url url: String, @HeaderMap headers: Map<String, String>): GeeTestRegisterResponse

    /**
     * The three answer fields are posted form-encoded, with no extra headers.
     */
    @FormUrlEncoded
    @POST
    suspend fun validate(
        @Url url: String,
        @Field("geetest_challenge") challenge: String,
        @Field("geetest_seccode") secCode: String,
        @Field("geetest_validate") validate: String,
    ): GeeTestValidateResponse
}
