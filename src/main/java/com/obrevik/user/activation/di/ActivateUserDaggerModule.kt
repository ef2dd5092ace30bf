/*
 * Dagger module that binds the ActivateUserInteractor interface to DefaultActivateUserInteractor,
 * so consumers depend only on the interface while the default instance comes from the graph.
 */
package com.obrevik.user.activation.di

import com.obrevik.user.activation.domain.ActivateUserInteractor
import com.obrevik.user.activation.domain.DefaultActivateUserInteractor
import dagger.Module
import dagger.Provides

@Module
object ActivateUserDaggerModule {

    @Provides
    @JvmStatic
    fun provideActivateUserInteractor(
        interactor: DefaultActivateUserInteractor
    ): ActivateUserInteractor = interactor
}
