/*
 * Declares the parking module's object graph. It injects into a NmfrParkingModule instance and
 * exposes one child component for each part of the parking flow, from start, lists and details
 * through summary, payment, success and failure, plus the dashboard shortcut. Callers reach each
 * part's objects through the matching property.
 */
package com.obrevik.nmfrparking.di

import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.dashboard.di.ParkingDashboardDaggerComponent
import com.obrevik.nmfrparking.parkingdetails.di.ParkingDetailsDaggerComponent
import com.obrevik.nmfrparking.parkinglist.di.ParkingListDaggerComponent
import com.obrevik.nmfrparking.parkingstart.di.NmfrParkingStartDaggerComponent
import com.obrevik.nmfrparking.parkingsuccessfulstart.di.ParkingSuccessfulStartDaggerComponent
import com.obrevik.nmfrparking.parkingsuccessfulstop.di.ParkingSuccessfulStopDaggerComponent
import com.obrevik.nmfrparking.parkingsummary.di.ParkingSummaryDaggerComponent
import com.obrevik.nmfrparking.payment.di.PaymentDaggerComponent
import com.obrevik.nmfrparking.paymentfailed.di.PaymentFailedDaggerComponent
import com.obrevik.nmfrparking.zonelist.di.ZoneListDaggerComponent

interface NmfrParkingModuleDaggerComponent {

    /**
     * Member injection into the module instance, whose injected fields stay unset until this runs.
     */
    fun inject(module: NmfrParkingModule)

    val nmfrParkingStartComponent: NmfrParkingStartDaggerComponent

    val parkingListComponent: ParkingListDaggerComponent

    val zoneListComponent: ZoneListDaggerComponent

    val parkingDetailsComponent: ParkingDetailsDaggerComponent

    val parkingSummaryComponent: ParkingSummaryDaggerComponent

    val paymentComponent: PaymentDaggerComponent

    val parkingSuccessfulStartComponent: ParkingSuccessfulStartDaggerComponent

    val parkingSuccessfulStopComponent: ParkingSuccessfulStopDaggerComponent

    val paymentFailedComponent: PaymentFailedDaggerComponent

    /**
     * Its dashboardItem is the ParkingDashboardItem that adds the parking shortcut to the
     * dashboard.
     */
    val parkingDashboardComponent: ParkingDashboardDaggerComponent
}
