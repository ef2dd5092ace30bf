/*
 * Backs the secret screen with one object that forwards to four collaborators. Token and
 * last-shown-time calls go straight to their repositories and run on the caller's thread. User
 * validation maps the domain request to a network DTO and calls the service. It then maps the DTO
 * reply back to a domain model. The login state stream is passed through unchanged from the user
 * service.
 */
package com.obrevik.nmfrticket.secret.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.NmfrTicketLastShownRepository
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository
import com.obrevik.nmfrticket.domain.model.NewToken
import com.obrevik.nmfrticket.domain.model.ValidationByUser
import com.obrevik.nmfrticket.domain.model.ValidationByUserResponse
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.ValidationByUserResponseDto
import com.obrevik.nmfrticket.network.dto.toValidationByUserDto
import com.obrevik.nmfrticket.network.dto.toValidationByUserResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultSecretInteractor(
    private val userService: UserService,
    private val productService: NmfrTicketService,
    private val tokenRepository: NmfrTicketTokenRepository,
    private val lastShownRepository: NmfrTicketLastShownRepository
) : SecretInteractor {

    override fun findToken(purchaseId: String): String? {
        return tokenRepository.getToken(purchaseId)
    }

    override fun saveToken(tokenId: String, purchaseId: String) {
        tokenRepository.saveToken(NewToken(tokenId, purchaseId))
    }

    /**
     * Passes through the repository's nullable result, so callers must handle a null time for a
     * pair with nothing stored.
     */
    override fun getLastShownTime(purchaseId: String, validationCode: String): Long? {
        return lastShownRepository.findLastShownTime(purchaseId, validationCode)
    }

    override fun saveLastShownTime(purchaseId: String, validationCode: String, timestamp: Long) {
        lastShownRepository.saveLastShownTime(purchaseId, validationCode, timestamp)
    }

    /**
     * subscribeOn moves the service call to the io scheduler, so subscribing does not block the
     * caller. Service errors reach the subscriber through the Single unchanged.
     */
    override fun validateByUser(request: ValidationByUser): Single<ValidationByUserResponse> {
        return productService
            .validationByUser(request.toValidationByUserDto())
            .map(ValidationByUserResponseDto::toValidationByUserResponse)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the user service's stream itself, not a copy or a cached value.
     */
    override fun getLoginState(): Observable<LoginState> {
        return userService.loginState
    }
}
