/*
 * Screen-scoped component interface whose inject method supplies dependencies to the invalid
 * vignette list fragment.
 */
package com.obrevik.nmfrvignette.invalidvignettelist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrvignette.invalidvignettelist.ui.NmfrInvalidVignetteListFragment

@ScreenScope
interface NmfrInvalidVignetteListDaggerComponent {
    fun inject(fragment: NmfrInvalidVignetteListFragment)
}
