/*
 * Exposes the three objects given to ImpressumModule's constructor as Dagger bindings. Each
 * provider returns the instance passed in at construction, so every injection in the presenter and
 * fragment shares the same module, configuration and navigator.
 */
package com.obrevik.impressum.di

import com.obrevik.common.navigation.ImpressumModuleNavigator
import com.obrevik.impressum.ImpressumModule
import dagger.Module
import dagger.Provides

@Module
class ImpressumModuleDaggerModule(
    private val impressumModule: ImpressumModule,
    private val configuration: ImpressumModule.ModuleConfiguration,
    private val impressumModuleNavigator: ImpressumModuleNavigator
) {

    @Provides
    fun getImpressumModule(): ImpressumModule {
        return impressumModule
    }

    @Provides
    fun getNavigator(): ImpressumModuleNavigator {
        return impressumModuleNavigator
    }

    @Provides
    fun getConfiguration(): ImpressumModule.ModuleConfiguration {
        return configuration
    }
}
