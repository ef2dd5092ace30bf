/*
 * Wraps a Single so that any error it raises is replaced by the result of toOAuthException, using
 * this Retrofit instance's converters.
 */
package com.obrevik.user

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import retrofit2.Retrofit

internal class OAuthErrorHandling<S : Any>(private val retrofit: Retrofit) : SingleTransformer<S, S> {

    override fun apply(upstream: Single<S>): SingleSource<S> =
        upstream.onErrorResumeNext { Single.error<S>(toOAuthException(retrofit, it)) }
}
