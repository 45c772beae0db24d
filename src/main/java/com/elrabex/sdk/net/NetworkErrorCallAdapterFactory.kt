package com.elrabex.sdk.net

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type

/**
 * RxJava2 call adapter whose HTTP and I/O errors reach subscribers as [NetworkException]; other
 * errors pass through unchanged. Return types that are not RxJava2 are left to other adapters.
 */
internal class NetworkErrorCallAdapterFactory : CallAdapter.Factory() {

    private val rxFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val delegate = rxFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>?
                ?: return null
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = delegate.responseType()

            @Suppress("UNCHECKED_CAST")
            override fun adapt(call: Call<Any>): Any = when (val adapted = delegate.adapt(call)) {
                is Observable<*> -> (adapted as Observable<Any>).onErrorResumeNext(
                        Function<Throwable, ObservableSource<Any>> { Observable.error(it.toNetworkException()) })
                is Flowable<*> -> (adapted as Flowable<Any>).onErrorResumeNext(
                        Function<Throwable, Publisher<Any>> { Flowable.error(it.toNetworkException()) })
                is Single<*> -> (adapted as Single<Any>).onErrorResumeNext(
                        Function<Throwable, SingleSource<Any>> { Single.error(it.toNetworkException()) })
                is Maybe<*> -> (adapted as Maybe<Any>).onErrorResumeNext(
                        Function<Throwable, MaybeSource<Any>> { Maybe.error(it.toNetworkException()) })
                is Completable -> adapted.onErrorResumeNext(
                        Function<Throwable, CompletableSource> { Completable.error(it.toNetworkException()) })
                else -> adapted
            }
        }
    }

    private fun Throwable.toNetworkException(): Throwable = when (this) {
        is HttpException -> NetworkException(message, response(), this)
        is IOException -> NetworkException(message, null, this)
        else -> this
    }
}
