/*
 * Binds NmfrVignetteBuyInteractor to DefaultNmfrVignetteBuyInteractor, which Dagger builds through
 * its @Inject constructor; @JvmStatic lets Dagger call the provider without an object instance.
 */
package com.obrevik.nmfrvignette.vignettebuy.di

import com.obrevik.nmfrvignette.vignettebuy.domain.DefaultNmfrVignetteBuyInteractor
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor
import dagger.Module
import dagger.Provides

@Module
object NmfrVignetteBuyDaggerModule {

    @JvmStatic
    @Provides
    fun provideInteractor(interactor: DefaultNmfrVignetteBuyInteractor): NmfrVignetteBuyInteractor =
        interactor

}
