/*
 * Runs registration against the account service. It registers a user linked to any guest session,
 * stores the email and queries a registration's progress by saga id. Network calls are subscribed
 * on the IO scheduler, and their DTOs are mapped to domain responses.
 */
package com.obrevik.user.registration.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.user.MutableUserService
import com.obrevik.user.domain.EmailRepository
import com.obrevik.user.domain.model.RegistrationModel
import com.obrevik.user.domain.model.RegistrationResponse
import com.obrevik.user.domain.model.RegistrationStatusResponse
import com.obrevik.user.network.UserAccountService
import com.obrevik.user.network.dto.toRegistrationDto
import com.obrevik.user.network.dto.toRegistrationResponse
import com.obrevik.user.network.dto.toRegistrationStatusResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultRegistrationInteractor(
    private val userService: MutableUserService,
    private val userAccountService: UserAccountService,
    private val emailRepository: EmailRepository
) : RegistrationInteractor {

    override fun registerUser(registrationModel: RegistrationModel): Observable<RegistrationResponse> {
        // Each loginState emission starts a new register call. A LoggedOut state supplies its
        // guest token's userId, and any other state sends a null guest id, so the result stream
        // lasts as long as loginState does.
        return userService
            .loginState
            .flatMap { state ->
                val token = (state as? LoginState.LoggedOut)?.guestToken
                userAccountService.register(
                    registrationDto = registrationModel.toRegistrationDto(),
                    guestId = token?.userId
                ).map { it.toRegistrationResponse() }.toObservable()
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Hands the email straight to the repository.
     */
    override fun sendEmail(email: String) = emailRepository.saveEmail(email)

    override fun getRegistrationStatus(sagaId: String): Single<RegistrationStatusResponse> {
        // One request per call; its errors reach the subscriber unchanged.
        return userAccountService.getRegistrationStatus(sagaId)
            .map { it.toRegistrationStatusResponse() }
            .subscribeOn(Schedulers.io())
    }
}
