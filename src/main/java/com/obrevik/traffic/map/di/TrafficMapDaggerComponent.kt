/*
 * Screen-scoped subcomponent that fills the @Inject fields of TrafficMapFragment from the parent
 * graph.
 */
package com.obrevik.traffic.map.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.traffic.map.ui.TrafficMapFragment
import dagger.Subcomponent

@ScreenScope
@Subcomponent
interface TrafficMapDaggerComponent {
    fun inject(target: TrafficMapFragment)
}
