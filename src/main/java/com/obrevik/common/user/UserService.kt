/*
 * Exposes login state, a currency and a way to open login. It also runs requests by handing a
 * token string to a caller's block and returning its Completable or Single.
 */
package com.obrevik.common.user

import androidx.annotation.Keep
import com.obrevik.common.user.domain.model.LoginState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlin.experimental.ExperimentalTypeInference

@Keep
interface UserService {
    val loginState: Observable<LoginState>
    val currency: Single<String>
    fun navigateToLogin()
    /**
     * Both overloads take a (String) block. OverloadResolutionByLambdaReturnType lets the compiler
     * pick one by whether the block returns a Completable or a Single.
     */
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    fun <C : Completable> performRequestWithToken(block: (String)-> C): Completable
    @OptIn(ExperimentalTypeInference::class)
    @OverloadResolutionByLambdaReturnType
    fun <T : Any> performRequestWithToken(block: (String)-> Single<T>): Single<T>
}
