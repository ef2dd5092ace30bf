/*
 * Single counterpart of UserCompletableErrorHandling: any upstream error is rethrown through
 * toUserException with the same status mapping.
 */
package com.obrevik.user

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer

class UserSingleErrorHandling<S : Any> : SingleTransformer<S, S> {
    override fun apply(upstream: Single<S>): SingleSource<S> =
        upstream.onErrorResumeNext { Single.error<S>(it.toUserException()) }
}
