/*
 * Dagger module that builds the change-password CredentialsInteractor by wrapping the graph's
 * CredentialsManager in DefaultCredentialsInteractor. The provider has no scope annotation, so
 * Dagger creates a new instance for each request.
 */
package com.obrevik.user.changepassword.di

import com.obrevik.user.changepassword.domain.CredentialsInteractor
import com.obrevik.user.changepassword.domain.DefaultCredentialsInteractor
import com.obrevik.user.domain.CredentialsManager
import dagger.Module
import dagger.Provides

@Module
class ChangePasswordDaggerModule {

    @Provides
    fun provideCredentialsInteractor(
        credentialsManager: CredentialsManager
    ): CredentialsInteractor {
        return DefaultCredentialsInteractor(
            credentialsManager = credentialsManager
        )
    }
}
