/*
 * Exposes DefaultRegistrationInteractor as the RegistrationInteractor, so consumers depend only on
 * the interface.
 */
package com.obrevik.user.registration.di

import com.obrevik.user.registration.domain.DefaultRegistrationInteractor
import com.obrevik.user.registration.domain.RegistrationInteractor

object RegistrationDaggerModule {

    /**
     * Returns the same instance it receives.
     */
    @JvmStatic
    fun bindRegistrationInteractor(defaultRegistrationInteractor: DefaultRegistrationInteractor): RegistrationInteractor =
        defaultRegistrationInteractor
}
