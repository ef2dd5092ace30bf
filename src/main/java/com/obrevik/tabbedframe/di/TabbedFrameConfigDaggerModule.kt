/*
 * Dagger module that exposes the configuration passed at construction as a binding through its
 * property getter.
 */
package com.obrevik.tabbedframe.di

import com.obrevik.tabbedframe.TabbedFrameModule
import dagger.Module
import dagger.Provides

@Module
class TabbedFrameConfigDaggerModule(
    @get:Provides
    val configuration: TabbedFrameModule.ModuleConfiguration,
) {

}
