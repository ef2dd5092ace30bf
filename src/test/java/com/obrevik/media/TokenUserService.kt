/*
 * Implements UserService for tests with one fixed token: loginState never emits, currency is HUF,
 * navigateToLogin does nothing, and both token overloads run their block with that token.
 */
package com.obrevik.media

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** A signed-in user whose requests carry [token]. */
class TokenUserService(private val token: String = "Bearer test-token") : UserService {
    override val loginState: Observable<LoginState> = Observable.never()
    override val currency: Single<String> = Single.just("HUF")
    override fun navigateToLogin() = Unit
    override fun <C : Completable> performRequestWithToken(block: (String) -> C): Completable =
        Completable.defer { block(token) }
    override fun <T : Any> performRequestWithToken(block: (String) -> Single<T>): Single<T> =
        Single.defer { block(token) }
}
