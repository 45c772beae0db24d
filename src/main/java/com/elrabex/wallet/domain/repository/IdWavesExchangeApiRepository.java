package com.elrabex.wallet.domain.repository;

import com.elrabex.wallet.domain.entity.Signature;

import kotlin.coroutines.Continuation;

public interface IdWavesExchangeApiRepository {

    /**
     * Suspending call; the Signature for the payload is delivered through the continuation.
     */
    Object sign(String payload, String signaturePayload, String token, Continuation<? super Signature> continuation);
}
