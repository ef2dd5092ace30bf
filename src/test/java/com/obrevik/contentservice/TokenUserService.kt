package com.obrevik.contentservice

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Test double of the app's user service: every request gets the same authorization value.
 */
object TokenUserService : UserService {
    const val TOKEN = "Bearer test-token"
    override val loginState: Observable<LoginState> = Observable.never()
    override val currency: Single<String> = Single.just("EUR")
    override fun navigateToLogin() {}
    override fun <C : Completable> performRequestWithToken(block: (String) -> C): Completable = block(TOKEN)
    override fun <T : Any> performRequestWithToken(block: (String) -> Single<T>): Single<T> = block(TOKEN)
}
