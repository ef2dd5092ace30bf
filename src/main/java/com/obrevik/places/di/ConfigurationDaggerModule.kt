/*
 * Puts the given module configuration into the Dagger graph through its property getter.
 */
package com.obrevik.places.di

import com.obrevik.common.places.PlacesModule
import dagger.Module
import dagger.Provides

@Module
class ConfigurationDaggerModule(@get:Provides val configuration: PlacesModule.ModuleConfiguration) { }
