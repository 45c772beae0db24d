/*
 * Generic contract for one suspending operation that takes Params and delivers Result through the
 * Continuation.
 */
package com.elrabex.wallet.domain.useCase;

import kotlin.coroutines.Continuation;

public interface UseCase<Params, Result> {

    Object execute(Params params, Continuation<? super Result> continuation);
}
