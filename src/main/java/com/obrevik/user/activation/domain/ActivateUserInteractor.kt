/*
 * Contract for reading and clearing a stored email and for sending an activation request as a
 * Completable.
 */
package com.obrevik.user.activation.domain

import io.reactivex.rxjava3.core.Completable
import com.gojuno.koptional.Optional

interface ActivateUserInteractor {

    fun getEmail(): Optional<String>

    fun clearEmail()

    fun activateUser(email: String, token: String, returnUrl: String) : Completable
}
