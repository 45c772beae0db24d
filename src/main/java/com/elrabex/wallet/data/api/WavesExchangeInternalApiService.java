/*
 * Retrofit interface for user login and for push-notification device and topic calls. Each method
 * is a Kotlin suspend function seen from Java: it takes an extra Continuation parameter and
 * returns Object. The login calls yield UserLoginResponse. The notification calls yield
 * Response<Void>, which keeps the HTTP status but has no body. Every notification call carries the
 * caller's token in the X-Fcm-Uid header.
 */
package com.elrabex.wallet.data.api;

import com.elrabex.wallet.data.remote.requests.UserLoginRequest;
import com.elrabex.wallet.data.remote.requests.push_notifications.ChangeFcmTokenRequest;
import com.elrabex.wallet.data.remote.requests.push_notifications.RegisterDeviceRequest;
import com.elrabex.wallet.data.remote.requests.push_notifications.TopicSubscriptionRequest;
import com.elrabex.wallet.data.remote.responses.UserLoginResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface WavesExchangeInternalApiService {

    /**
     * The POST sends a UserLoginRequest body with Authorization, while the PUT below on the same
     * path sends only the header.
     */
    @POST("v1/user/login")
    Object associateAddressWithUser(@Body UserLoginRequest userLoginRequest,
                                    @Header("Authorization") String authorization,
                                    Continuation<? super UserLoginResponse> continuation);

    @PUT("v1/user/login")
    Object createNewUser(@Header("Authorization") String authorization,
                         Continuation<? super UserLoginResponse> continuation);

    //PUSH NOTIFICATIONS
    @PUT("v1/notification/device")
    Object registerDevice(@Body RegisterDeviceRequest registerDeviceRequest,
                          @Header("X-Fcm-Uid") String fcmToken,
                          Continuation<? super Response<Void>> continuation);

    /**
     * Both PATCH methods hit the same path, and only the body type tells them apart:
     * RegisterDeviceRequest here, ChangeFcmTokenRequest below.
     */
    @PATCH("v1/notification/device")
    Object changePushNotificationsLanguage(@Body RegisterDeviceRequest registerDeviceRequest,
                                           @Header("X-Fcm-Uid") String fcmToken,
                                           Continuation<? super Response<Void>> continuation);

    @PATCH("v1/notification/device")
    Object changePushNotificationsFCMToken(@Body ChangeFcmTokenRequest changeFcmTokenRequest,
                                           @Header("X-Fcm-Uid") String fcmToken,
                                           Continuation<? super Response<Void>> continuation);

    /**
     * Among the notification calls, only subscribeToTopic also sends Authorization.
     */
    @HTTP(method = "POST", path = "v1/notification/topics", hasBody = true)
    Object subscribeToTopic(@Body TopicSubscriptionRequest topicSubscriptionRequest,
                            @Header("X-Fcm-Uid") String fcmToken,
                            @Header("Authorization") String authorization,
                            Continuation<? super Response<Void>> continuation);

    @HTTP(method = "DELETE", path = "v1/notification/topics", hasBody = true)
    Object unsubscribeFromTopic(@Body TopicSubscriptionRequest topicSubscriptionRequest,
                                @Header("X-Fcm-Uid") String fcmToken,
                                Continuation<? super Response<Void>> continuation);

}
