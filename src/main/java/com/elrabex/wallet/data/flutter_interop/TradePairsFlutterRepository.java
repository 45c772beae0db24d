/*
 * Declares one suspending-style call that maps a collection of trade pairs to rate details,
 * delivered through the trailing Continuation.
 */
package com.elrabex.wallet.data.flutter_interop;

import com.elrabex.wallet.domain.entity.RateDetails;
import com.elrabex.wallet.domain.entity.userData.TradePair;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface TradePairsFlutterRepository {
    Object loadRateDetails(
        Collection<TradePair> pairs,
        Continuation<? super List<RateDetails>> continuation
    );
}
