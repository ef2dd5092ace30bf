/*
 * Turns any error from the upstream Completable into the error mapIamError builds from it and the
 * Retrofit instance; normal completion passes through.
 */
package com.obrevik.common

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer
import retrofit2.Retrofit

class CompletableIAMErrorHandling(
  private val retrofit: Retrofit,
) : CompletableTransformer {

  override fun apply(upstream: Completable): CompletableSource =
    upstream.onErrorResumeNext { Completable.error(mapIamError(retrofit, it)) }

}
