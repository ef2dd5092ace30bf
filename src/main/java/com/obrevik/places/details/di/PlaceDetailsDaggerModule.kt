/*
 * Binds the PlaceDetailsInteractor interface to DefaultPlaceDetailsInteractor, so Dagger supplies
 * the default implementation wherever the interface is requested.
 */
package com.obrevik.places.details.di

import com.obrevik.places.details.domain.DefaultPlaceDetailsInteractor
import com.obrevik.places.details.domain.PlaceDetailsInteractor

import dagger.Module
import dagger.Provides

@Module
object PlaceDetailsDaggerModule {
    @Provides
    @JvmStatic
    fun providePlaceDetailsInteractor(defaultPlaceDetailsInteractor: DefaultPlaceDetailsInteractor): PlaceDetailsInteractor =
        defaultPlaceDetailsInteractor
}
