/*
 * Declares the screen-scoped injection entry point that fills the details fragment's injected
 * members.
 */
package com.obrevik.nmfrvignette.details.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.details.ui.NmfrVignetteDetailsFragment

@ScreenScope
interface NmfrVignetteDetailsDaggerComponent {

    fun inject(fragment: NmfrVignetteDetailsFragment)
}
