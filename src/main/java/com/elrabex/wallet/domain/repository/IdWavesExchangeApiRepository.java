package com.elrabex.wallet.domain.repository;

import com.elrabex.wallet.domain.entity.Signature;

import kotlin.coroutines.Continuation;

public interface IdWavesExchangeApiRepository {

    /**
     * Suspending call; the Signature for the text is delivered through the continuation.
     */
    Object sign(String text, String userId, String password, Continuation<? super Signature> continuation);
}
