/*
 * Implements the activation contract by passing email reads and clears to EmailRepository and the
 * activation call to UserAccountService. The presenter calls activateUser first and calls
 * clearEmail only after the returned Completable completes.
 */
package com.obrevik.user.activation.domain

import com.obrevik.user.domain.EmailRepository
import com.obrevik.user.network.UserAccountService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.gojuno.koptional.Optional

class DefaultActivateUserInteractor(
    private val userAccountService: UserAccountService,
    private val emailRepository: EmailRepository
) : ActivateUserInteractor {

    override fun getEmail(): Optional<String> = emailRepository.getEmail()

    override fun clearEmail() {
        emailRepository.clearEmail()
    }

    override fun activateUser(email: String, token: String, returnUrl: String): Completable =
        userAccountService.activate(email, token, returnUrl)
            .subscribeOn(Schedulers.io())
}
