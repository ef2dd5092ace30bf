/*
 * Binds the MessageDetailsInteractor interface to DefaultAdDetailsInteractor, so the screen's
 * graph depends only on the interface.
 */
package com.obrevik.messaging.details.di

import com.obrevik.messaging.details.domain.DefaultAdDetailsInteractor
import com.obrevik.messaging.details.domain.MessageDetailsInteractor
import dagger.Module
import dagger.Provides

@Module
object MessageDetailsDaggerModule {

    @Provides
    @JvmStatic
    fun provideMessageDetailsInteractor(interactor: DefaultAdDetailsInteractor): MessageDetailsInteractor = interactor
}
