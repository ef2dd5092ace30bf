/*
 * Dagger module that resolves every PlaceListInteractor request to the injectable
 * DefaultPlaceListInteractor.
 */
package com.obrevik.places.list.di

import com.obrevik.places.list.domain.DefaultPlaceListInteractor
import com.obrevik.places.list.domain.PlaceListInteractor
import dagger.Module
import dagger.Provides

@Module
object PlaceListDaggerModule {

    /**
     * JvmStatic lets Dagger call this object's provider as a static method.
     */
    @JvmStatic
    @Provides
    fun providePlaceListInteractor(defaultPlaceListInteractor: DefaultPlaceListInteractor): PlaceListInteractor =
        defaultPlaceListInteractor
}
