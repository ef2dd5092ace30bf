/*
 * Root Dagger component of the module, which hands out the screen-scoped subcomponent that injects
 * ImpressumFragment.
 */
package com.obrevik.impressum.di

import com.obrevik.impressum.impressum.di.ImpressumFragmentDaggerComponent
import dagger.Component

@Component(modules = [ImpressumModuleDaggerModule::class])
interface ImpressumModuleDaggerComponent {
    fun getFragmentComponent(): ImpressumFragmentDaggerComponent
}
