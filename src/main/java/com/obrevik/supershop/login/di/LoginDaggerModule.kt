/*
 * Dagger module that binds the LoginInteractor interface to DefaultLoginInteractor, so consumers
 * depend only on the interface.
 */
package com.obrevik.supershop.login.di

import com.obrevik.supershop.login.domain.DefaultLoginInteractor
import com.obrevik.supershop.login.domain.LoginInteractor
import dagger.Module
import dagger.Provides

@Module
object LoginDaggerModule {

    @Provides
    @JvmStatic
    fun provideLoginInteractor(defaultLoginInteractor: DefaultLoginInteractor): LoginInteractor {
        // Returns the instance Dagger supplied as it is.
        return defaultLoginInteractor
    }

}
