/*
 * Rethrows any upstream Completable error through toUserException, so HTTP 401 and 409 become
 * domain exceptions and other errors pass unchanged.
 */
package com.obrevik.user

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.CompletableTransformer

object UserCompletableErrorHandling : CompletableTransformer {

    override fun apply(upstream: Completable): CompletableSource =
        upstream.onErrorResumeNext { Completable.error(it.toUserException()) }
}
