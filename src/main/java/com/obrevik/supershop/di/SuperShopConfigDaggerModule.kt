/*
 * A Dagger module that provides the ModuleConfiguration it was built with to anything in the graph
 * that asks for it.
 */
package com.obrevik.supershop.di

import com.obrevik.supershop.SuperShopModule
import dagger.Module
import dagger.Provides

@Module
class SuperShopConfigDaggerModule(private val configuration: SuperShopModule.ModuleConfiguration) {

    @Provides
    fun provideConfig(): SuperShopModule.ModuleConfiguration = configuration
}
