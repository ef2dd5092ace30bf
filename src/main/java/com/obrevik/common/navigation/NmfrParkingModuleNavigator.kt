/*
 * Declares parking navigation operations keyed by string parking ids. Payment steps carry a guid,
 * an order number and a Long value. One member builds an optional Bundle from a preselected page.
 */
package com.obrevik.common.navigation

import android.os.Bundle

import java.util.Date

interface NmfrParkingModuleNavigator {

    fun back()

    fun parkingLists(preselectedPage: Int? = null)

    /**
     * The page is nullable, as in parkingLists, but has no default here, so callers must pass it,
     * even as null.
     */
    fun parkingListsReplaced(preselectedPage: Int?)

    fun parkingDetails(parkingId: String)

    fun parkingSummary(parkingId: String, preselectedDuration: Double, preselectedFinishDate: Date)

    fun navigateToPayment(paymentGuid: String, orderNumber: String, paymentValue: Long)

    fun paymentFailed(paymentGuid: String, orderNumber: String, paymentValue: Long)

    fun successfulStart(parkingId: String)

    fun successfulStop(parkingId: String, shouldShowStatistics: Boolean = false)

    fun zoneSelector(zoneId: String)

    /**
     * The only member here that returns a value. Both the input page and the returned Bundle may
     * be null.
     */
    fun getPreselectedPageBundle(preselectedPage: Int?): Bundle?
}
