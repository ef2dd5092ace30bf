/*
 * Screen-scoped Dagger subcomponent for the vignette type list; inject fills the fragment's
 * injected members from the module's bindings.
 */
package com.obrevik.nmfrvignette.vignettetypelist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.vignettetypelist.ui.NmfrVignetteTypeListFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(
    modules = [NmfrVignetteTypeListDaggerModule::class]
)
interface NmfrVignetteTypeListDaggerComponent {
    fun inject(fragment: NmfrVignetteTypeListFragment)
}
