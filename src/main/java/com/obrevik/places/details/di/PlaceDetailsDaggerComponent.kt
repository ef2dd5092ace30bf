/*
 * Dagger subcomponent that injects PlaceDetailsFragment using the bindings from
 * PlaceDetailsDaggerModule.
 */
package com.obrevik.places.details.di

import com.obrevik.places.details.ui.PlaceDetailsFragment

import dagger.Subcomponent

@Subcomponent(modules = [PlaceDetailsDaggerModule::class])
interface PlaceDetailsDaggerComponent {
    fun inject(placeDetailsFragment: PlaceDetailsFragment)
}
