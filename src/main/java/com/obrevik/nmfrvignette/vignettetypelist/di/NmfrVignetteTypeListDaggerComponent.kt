package com.obrevik.nmfrvignette.vignettetypelist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.vignettetypelist.ui.NmfrVignetteTypeListFragment
import dagger.Component

@ScreenScope
@Component(
    modules = [NmfrVignetteTypeListDaggerModule::class]
)
interface NmfrVignetteTypeListDaggerComponent {
    fun inject(fragment: NmfrVignetteTypeListFragment)
}
