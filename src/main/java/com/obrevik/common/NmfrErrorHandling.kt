/*
 * Rx transformer that passes values through unchanged and replaces every upstream error with the
 * throwable that mapLockedError builds from that error and the Retrofit instance.
 */
package com.obrevik.common

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import retrofit2.Retrofit

class NmfrErrorHandling<S : Any>(private val retrofit: Retrofit) : SingleTransformer<S, S> {
    override fun apply(upstream: Single<S>): SingleSource<S> =
        upstream.onErrorResumeNext(this::handleError)

    private fun handleError(e: Throwable): Single<S> =
        Single.error(mapLockedError(retrofit, e))
}
