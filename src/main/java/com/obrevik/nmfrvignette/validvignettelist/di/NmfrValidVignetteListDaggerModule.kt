/*
 * Dagger module that binds the interactor interface to DefaultNmfrValidVignetteListInteractor;
 * Dagger builds that class through its @Inject constructor, and the provider returns the same
 * instance typed as the interface.
 */
package com.obrevik.nmfrvignette.validvignettelist.di

import com.obrevik.nmfrvignette.validvignettelist.domain.DefaultNmfrValidVignetteListInteractor
import com.obrevik.nmfrvignette.validvignettelist.domain.NmfrValidVignetteListInteractor
import dagger.Module
import dagger.Provides

@Module
object NmfrValidVignetteListDaggerModule {

    @Provides
    @JvmStatic
    fun provideInteractor(interactor: DefaultNmfrValidVignetteListInteractor): NmfrValidVignetteListInteractor =
        interactor

}
