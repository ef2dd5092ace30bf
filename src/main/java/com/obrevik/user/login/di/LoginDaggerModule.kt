/*
 * Builds the CredentialsInteractor by wrapping the supplied CredentialsManager in a
 * DefaultCredentialsInteractor.
 */
package com.obrevik.user.login.di

import com.obrevik.user.domain.CredentialsManager
import com.obrevik.user.login.domain.CredentialsInteractor
import com.obrevik.user.login.domain.DefaultCredentialsInteractor

class LoginDaggerModule {

    fun provideCredentialsInteractor(
        credentialsManager: CredentialsManager
    ): CredentialsInteractor = DefaultCredentialsInteractor(credentialsManager)
}
