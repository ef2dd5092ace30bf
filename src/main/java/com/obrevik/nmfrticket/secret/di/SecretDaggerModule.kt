/*
 * Binds the SecretInteractor interface to its default implementation by returning the injected
 * instance unchanged.
 */
package com.obrevik.nmfrticket.secret.di

import com.obrevik.nmfrticket.secret.domain.DefaultSecretInteractor
import com.obrevik.nmfrticket.secret.domain.SecretInteractor

object SecretDaggerModule {
    @JvmStatic
    fun provideSecretInteractor(interactor: DefaultSecretInteractor): SecretInteractor {
        return interactor
    }
}
