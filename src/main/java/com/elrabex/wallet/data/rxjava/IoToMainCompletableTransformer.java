/*
 * Runs a Completable's work on the IO scheduler and delivers its completion or error on the
 * Android main thread, through one instance behind a private constructor.
 */
package com.elrabex.wallet.data.rxjava;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Completable counterpart of IoToMainObservableTransformer, also a single shared stateless instance.
 */
public final class IoToMainCompletableTransformer implements CompletableTransformer {
    private static final IoToMainCompletableTransformer instance = new IoToMainCompletableTransformer();

    private IoToMainCompletableTransformer() {
    }

    public static CompletableTransformer instance() {
        return instance;
    }

    @Override
    public final CompletableSource apply(Completable completable) {
        // subscribeOn sets where upstream work starts wherever it sits in the chain; observeOn
        // must come last so downstream callbacks, such as view updates, run on the main thread.
        return completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
