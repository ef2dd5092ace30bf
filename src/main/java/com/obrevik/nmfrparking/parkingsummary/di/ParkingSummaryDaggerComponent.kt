/*
 * Declares the screen-scoped injection point that fills the dependencies of a
 * ParkingSummaryFragment.
 */
package com.obrevik.nmfrparking.parkingsummary.di

import com.obrevik.common.di.ScreenScope
import com.obrevik.nmfrparking.parkingsummary.ui.ParkingSummaryFragment

@ScreenScope
interface ParkingSummaryDaggerComponent {
    fun inject(fragment: ParkingSummaryFragment)
}
