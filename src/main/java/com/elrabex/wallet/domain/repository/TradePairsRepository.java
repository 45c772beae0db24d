/*
 * Domain-side contract with the same suspending loadRateDetails shape as
 * TradePairsFlutterRepository, which TradePairsRepositoryImpl_Factory passes to the implementation
 * it builds.
 */
package com.elrabex.wallet.domain.repository;

import com.elrabex.wallet.domain.entity.RateDetails;
import com.elrabex.wallet.domain.entity.userData.TradePair;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface TradePairsRepository {
    Object loadRateDetails(
        @NotNull Collection<TradePair> pairs,
        @NotNull Continuation<? super List<RateDetails>> continuation
    );
}
