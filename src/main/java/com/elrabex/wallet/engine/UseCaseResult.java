/*
 * Three separate LiveData holders for a use case's data, its Status and its error. Nothing in this
 * class keeps them in step, so whoever writes to them must set each one.
 */
package com.elrabex.wallet.engine;

import androidx.lifecycle.MutableLiveData;

public final class UseCaseResult<T> {

    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    public final MutableLiveData<T> data = new MutableLiveData<>();

    public final MutableLiveData<Status> status = new MutableLiveData<>();

    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
}
