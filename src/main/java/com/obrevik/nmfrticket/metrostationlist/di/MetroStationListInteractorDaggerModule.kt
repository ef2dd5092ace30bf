/*
 * Binds the MetroStationInteractor interface to DefaultMetroStationInteractor, so a request for
 * the interface receives the default instance unchanged.
 */
package com.obrevik.nmfrticket.metrostationlist.di

import com.obrevik.nmfrticket.metrostationlist.domain.DefaultMetroStationInteractor
import com.obrevik.nmfrticket.metrostationlist.domain.MetroStationInteractor
import dagger.Module
import dagger.Provides

@Module
object MetroStationListInteractorDaggerModule {

    @Provides
    @JvmStatic
    fun provideMetroStationInteractor(
        interactor: DefaultMetroStationInteractor
    ): MetroStationInteractor = interactor
}
