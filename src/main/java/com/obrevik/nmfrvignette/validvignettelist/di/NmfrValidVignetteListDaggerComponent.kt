/*
 * Screen-scoped Dagger subcomponent that builds from NmfrValidVignetteListDaggerModule and fills
 * the @Inject fields of NmfrValidVignetteListFragment, such as its presenter.
 */
package com.obrevik.nmfrvignette.validvignettelist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.validvignettelist.ui.NmfrValidVignetteListFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [NmfrValidVignetteListDaggerModule::class])
interface NmfrValidVignetteListDaggerComponent {

    fun inject(fragment: NmfrValidVignetteListFragment)

}
