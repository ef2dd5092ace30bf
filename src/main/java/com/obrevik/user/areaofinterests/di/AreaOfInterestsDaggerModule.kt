/*
 * Binds the AreaOfInterestsInteractor interface to DefaultAreaOfInterestsInteractor. The provider
 * returns the injected default instance unchanged, so consumers depend only on the interface.
 */
package com.obrevik.user.areaofinterests.di

import com.obrevik.user.areaofinterests.domain.AreaOfInterestsInteractor
import com.obrevik.user.areaofinterests.domain.DefaultAreaOfInterestsInteractor
import dagger.Module
import dagger.Provides

@Module
object AreaOfInterestsDaggerModule {

    @Provides
    @JvmStatic
    fun provideAreaOfInterestsInteractor(
        defaultAreaOfInterestsInteractor: DefaultAreaOfInterestsInteractor
    ): AreaOfInterestsInteractor {
        return defaultAreaOfInterestsInteractor
    }
}
