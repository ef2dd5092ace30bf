/*
 * Binds the ParkingSummaryInteractor interface to its default implementation by returning the
 * injected instance unchanged.
 */
package com.obrevik.nmfrparking.parkingsummary.di

import com.obrevik.nmfrparking.parkingsummary.domain.DefaultParkingSummaryInteractor
import com.obrevik.nmfrparking.parkingsummary.domain.ParkingSummaryInteractor

object ParkingSummaryDaggerModule {
    @JvmStatic
    fun provideParkingSummaryInteractor(interactor: DefaultParkingSummaryInteractor): ParkingSummaryInteractor = interactor
}
