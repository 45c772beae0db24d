/*
 * Declares suspending storage for a single FCM id and for a set of order subscription strings.
 * Subscriptions are read and written as one whole set.
 */
package com.elrabex.wallet.domain.storage;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface FcmStorage {
    Object saveFcmId(String fcmId, Continuation<? super Unit> continuation);

    Object getFcmId(Continuation<? super String> continuation);

    Object getOrdersSubscriptions(Continuation<? super Set<String>> continuation);

    Object setOrderSubscriptions(Set<String> subscriptions, Continuation<? super Unit> continuation);
}
