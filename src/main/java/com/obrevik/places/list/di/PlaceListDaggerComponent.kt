/*
 * Screen-scoped injector whose only entry point fills a PlaceListFragment's dependencies.
 */
package com.obrevik.places.list.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.places.list.ui.PlaceListFragment

@ScreenScope
interface PlaceListDaggerComponent {
    fun inject(fragment: PlaceListFragment)
}
