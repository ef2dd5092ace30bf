/*
 * Dagger subcomponent in screen scope that builds the buy-screen graph from its module and injects
 * NmfrVignetteBuyFragment.
 */
package com.obrevik.nmfrvignette.vignettebuy.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.vignettebuy.ui.NmfrVignetteBuyFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NmfrVignetteBuyDaggerModule::class])
interface NmfrVignetteBuyDaggerComponent {

    fun inject(fragment: NmfrVignetteBuyFragment)

}
