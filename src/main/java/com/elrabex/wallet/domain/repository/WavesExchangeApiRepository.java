package com.elrabex.wallet.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface WavesExchangeApiRepository {
     /**
      * All methods are suspending, and results come back through the continuation.
      */
     Object createNewUser(String publicKey, @NotNull Continuation<? super String> continuation);

     Object getWavesApiOauth2Token(String publicKey, String signature, @NotNull Continuation<? super String> continuation);

     Object associateAddressWithUser(String wavesApiToken, String wavesUserId, @NotNull Continuation<? super String> continuation);

     /**
      * Calls that complete with Unit report only success or failure, with no data returned.
      */
     Object registerDevice(String accountId, String fcmToken, @NotNull Continuation<? super Unit> continuation);

     Object changePushNotificationsLanguage(String language, String wavesUserId, @NotNull Continuation<? super Unit> continuation);

     Object changePushNotificationsFCMToken(String newFcmToken, String wavesUserId, @NotNull Continuation<? super Unit> continuation);

     Object subscribeToTopic(String topic, String wavesUserId, String address, @NotNull Continuation<? super Unit> continuation);

     Object unsubscribeFromTopic(String topic, String wavesUserId, @NotNull Continuation<? super Unit> continuation);
}
