/*
 * Defines what the secret screen needs: token and last-shown-time storage keyed by purchase, plus
 * user validation and the login state.
 */
package com.obrevik.nmfrticket.secret.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.ValidationByUser
import com.obrevik.nmfrticket.domain.model.ValidationByUserResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SecretInteractor {
    fun findToken(purchaseId: String): String?

    fun saveToken(tokenId: String, purchaseId: String)

    /**
     * The time is keyed by both purchase id and validation code, so different codes for one
     * purchase are tracked apart.
     */
    fun getLastShownTime(purchaseId: String, validationCode: String): Long?

    fun saveLastShownTime(purchaseId: String, validationCode: String, timestamp: Long)

    fun validateByUser(request: ValidationByUser): Single<ValidationByUserResponse>

    fun getLoginState(): Observable<LoginState>
}
