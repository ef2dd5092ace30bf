/*
 * An Rx transformer that lets values through unchanged and replaces any upstream error with what
 * mapIamError builds from the Retrofit instance and that error.
 */
package com.obrevik.common

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import retrofit2.Retrofit

class IAMErrorHandling<S>(private val retrofit: Retrofit) : SingleTransformer<S, S> {


    override fun apply(upstream: Single<S>): SingleSource<S> {
        return upstream.onErrorResumeNext { e ->
            Single.error(mapIamError(retrofit, e))
        }
    }
}
