/*
 * Applied with compose, runs an Observable's subscription on the IO scheduler and emits its items
 * on the Android main thread; the single instance holds no state, so one object serves every
 * caller.
 */
package com.elrabex.wallet.data.rxjava;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class IoToMainObservableTransformer implements ObservableTransformer {
    private static final IoToMainObservableTransformer instance = new IoToMainObservableTransformer();

    private IoToMainObservableTransformer() {
    }

    public static ObservableTransformer instance() {
        return instance;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        // Raw types let any element type pass through unchanged.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
