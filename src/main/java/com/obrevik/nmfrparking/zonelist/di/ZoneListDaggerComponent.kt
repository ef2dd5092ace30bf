/*
 * Declares the screen-scoped Dagger component that injects the zone list fragment.
 */
package com.obrevik.nmfrparking.zonelist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.zonelist.ui.ZoneListFragment

@ScreenScope
interface ZoneListDaggerComponent {
  fun inject(fragment: ZoneListFragment)
}
