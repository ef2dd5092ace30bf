/*
 * Screen-scoped injection entry point whose only method fills the dependencies of a
 * MetroStationListFragment.
 */
package com.obrevik.nmfrticket.metrostationlist.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrticket.metrostationlist.ui.MetroStationListFragment

@ScreenScope
internal interface MetroStationListDaggerComponent {

    fun inject(metroStationListFragment: MetroStationListFragment)
}
