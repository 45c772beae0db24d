/*
 * Declares account and push-notification calls in Kotlin suspending form. User creation, OAuth2
 * token retrieval and address association each yield a String. Device registration, language and
 * FCM token changes, and topic subscription changes yield Unit. Every notification call takes the
 * current fcmUid.
 */
package com.elrabex.wallet.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface WavesExchangeApiRepository {
     Object createNewUser(String token, @NotNull Continuation<? super String> continuation);

     Object getWavesApiOauth2Token(String username, String password, @NotNull Continuation<? super String> continuation);

     Object associateAddressWithUser(String wavesApiToken, String uid, @NotNull Continuation<? super String> continuation);

     Object registerDevice(String language, String fcmUid, @NotNull Continuation<? super Unit> continuation);

     Object changePushNotificationsLanguage(String language, String fcmUid, @NotNull Continuation<? super Unit> continuation);

     Object changePushNotificationsFCMToken(String newFcmUid, String fcmUid, @NotNull Continuation<? super Unit> continuation);

     /**
      * Only subscribing needs a wavesExchangeToken; unsubscribeFromTopic takes just the topic and
      * fcmUid.
      */
     Object subscribeToTopic(String topic, String fcmUid, String wavesExchangeToken, @NotNull Continuation<? super Unit> continuation);

     Object unsubscribeFromTopic(String topic, String fcmUid, @NotNull Continuation<? super Unit> continuation);
}
