/*
 * Dagger component for the places module, built from the Retrofit and media modules, that hands
 * out the list and details subcomponents sharing its scoped objects.
 */
package com.obrevik.places.di

import com.obrevik.places.details.di.PlaceDetailsDaggerComponent
import com.obrevik.places.list.di.PlaceListDaggerComponent
import dagger.Component

@Component (
    modules = [
        (PlacesModuleRetrofitDaggerModule::class),
        (MediaServiceDaggerModule::class)
    ]
)
@PlacesModuleScope
interface PlacesModuleDaggerComponent {
    fun getPlaceListComponent(): PlaceListDaggerComponent
    fun getPlaceDetailsComponent(): PlaceDetailsDaggerComponent
}
