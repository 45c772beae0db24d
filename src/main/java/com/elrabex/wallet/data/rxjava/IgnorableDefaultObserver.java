/*
 * Observer that discards every event and works for both Observable and Completable subscriptions,
 * since DefaultObserver's onSubscribe also satisfies CompletableObserver.
 */
package com.elrabex.wallet.data.rxjava;

import io.reactivex.CompletableObserver;
import io.reactivex.observers.DefaultObserver;

public final class IgnorableDefaultObserver<T> extends DefaultObserver<T> implements CompletableObserver {

	@Override
	public final void onError(Throwable e) {
	}

	@Override
	public final void onNext(Object value) {
	}

	@Override
    public final void onComplete() {
	}
}
