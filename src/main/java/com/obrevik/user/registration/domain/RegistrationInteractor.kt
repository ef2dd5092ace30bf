/*
 * Defines the registration steps: submitting a user, storing the email and checking a
 * registration's status by saga id, with network results delivered as Rx streams.
 */
package com.obrevik.user.registration.domain

import com.obrevik.user.domain.model.RegistrationModel
import com.obrevik.user.domain.model.RegistrationResponse
import com.obrevik.user.domain.model.RegistrationStatusResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface RegistrationInteractor {

    fun registerUser(registrationModel: RegistrationModel): Observable<RegistrationResponse>
    fun sendEmail(email: String)
    fun getRegistrationStatus(sagaId: String): Single<RegistrationStatusResponse>
}
