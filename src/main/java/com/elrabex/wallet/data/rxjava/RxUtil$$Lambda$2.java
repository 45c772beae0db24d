package com.elrabex.wallet.data.rxjava;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Completable counterpart of RxUtil$$Lambda$1, also a single shared stateless instance.
 */
public final class RxUtil$$Lambda$2 implements CompletableTransformer {
    private static final RxUtil$$Lambda$2 instance = new RxUtil$$Lambda$2();

    private RxUtil$$Lambda$2() {
    }

    public static CompletableTransformer lambdaFactory$() {
        return instance;
    }

    @Override
    public final CompletableSource apply(Completable completable) {
        // The work runs on io. Completion and errors are delivered on the main thread, so the
        // observer may touch views.
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
