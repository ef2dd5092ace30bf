/*
 * Dagger module that answers requests for NmfrVignetteTypeListInteractor with the
 * constructor-injected DefaultVignetteTypeListInteractor, so consumers depend only on the
 * interface.
 */
package com.obrevik.nmfrvignette.vignettetypelist.di

import com.obrevik.nmfrvignette.vignettetypelist.domain.DefaultVignetteTypeListInteractor
import com.obrevik.nmfrvignette.vignettetypelist.domain.NmfrVignetteTypeListInteractor
import dagger.Module
import dagger.Provides

@Module
object NmfrVignetteTypeListDaggerModule {

    @Provides
    @JvmStatic
    fun bindInteractor(interactor: DefaultVignetteTypeListInteractor): NmfrVignetteTypeListInteractor {
        return interactor
    }
}
