/*
 * Screen-scoped injector that fills the start fragment's injected fields, including its presenter.
 */
package com.obrevik.nmfrvignette.vignettestart.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.vignettestart.ui.VignetteStartFragment

@ScreenScope
interface NmfrVignetteStartDaggerComponent {
    fun inject(fragment: VignetteStartFragment)
}
