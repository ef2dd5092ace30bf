/*
 * Implements NmfrParkingModuleNavigator by turning each navigation request into a Router call with
 * a route path and a Bundle of string-keyed arguments for the target screen. Depending on the
 * method, it uses dispatch, dispatchReplace or dispatchResetStack. The paths must equal the keys
 * in NmfrParkingModule.getRoutes, and the Bundle keys must equal those the target fragments read.
 */
package com.obrevik.nmfrparking

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import java.util.Date

@Keep
class RouterDispatcherNmfrParkingModuleNavigator(private val router: Router) :
    NmfrParkingModuleNavigator {

    override fun back() {
        router.navigateBack()
    }

    /**
     * A null page gives a null Bundle, so no page argument reaches the list screen; for example, 2
     * gives a Bundle with ARGUMENT_PRESELECTED_PARKING_PAGE = 2.
     */
    override fun getPreselectedPageBundle(preselectedPage: Int?): Bundle? {
        return when {
            preselectedPage != null -> {
                Bundle().apply {
                    putInt("ARGUMENT_PRESELECTED_PARKING_PAGE", preselectedPage)
                }
            }
            else -> null
        }
    }

    /**
     * The id goes under ARGUMENT_PARKING_ID, while paymentFailed uses
     * ARGUMENT_PARKING_TRANSACTION_ID for its id.
     */
    override fun navigateToPayment(id: String, billingInfoId: String, prepareExpiration: Long) {
        router.dispatchReplace("/parking/payment", Bundle().apply {
            putString("ARGUMENT_PARKING_ID", id)
            putString("ARGUMENT_PARKING_BILLING_ID", billingInfoId)
            putLong("ARGUMENT_PREPARE_EXPIRATION", prepareExpiration)
        })
    }

    override fun parkingDetails(parkingTransactionId: String) {
        router.dispatch("/parking/details", Bundle().apply {
            putString("ARGUMENT_PARKING_TRANSACTION_ID", parkingTransactionId)
        })
    }

    /**
     * Shares the Bundle logic with parkingListsReplaced; the two differ only in using dispatch
     * versus dispatchReplace.
     */
    override fun parkingLists(preselectedPage: Int?) {
        router.dispatch("/parking/lists", getPreselectedPageBundle(preselectedPage))
    }

    override fun parkingListsReplaced(preselectedPage: Int?) {
        router.dispatchReplace("/parking/lists", getPreselectedPageBundle(preselectedPage))
    }

    /**
     * Not part of the interface, so only callers holding this concrete class can use it.
     */
    fun parkingStart() {
        router.dispatchResetStack("/parking/start")
    }

    /**
     * Date.time converts the expiration to epoch milliseconds, so it travels as a Long under the
     * same key that navigateToPayment uses.
     */
    override fun parkingSummary(id: String, total: Double, expiration: Date) {
        router.dispatch("/parking/summary", Bundle().apply {
            putString("ARGUMENT_PARKING_ID", id)
            putDouble("ARGUMENT_PREPARE_TOTAL", total)
            putLong("ARGUMENT_PREPARE_EXPIRATION", expiration.time)
        })
    }

    override fun paymentFailed(parkingTransactionId: String, billingInfoId: String, prepareExpiration: Long) {
        router.dispatchReplace("parking/payment-failed", Bundle().apply {
            putString("ARGUMENT_PARKING_TRANSACTION_ID", parkingTransactionId)
            putString("ARGUMENT_PARKING_BILLING_ID", billingInfoId)
            putLong("ARGUMENT_PREPARE_EXPIRATION", prepareExpiration)
        })
    }

    override fun successfulStart(parkingTransactionId: String) {
        router.dispatchReplace("/parking/successful-parking-start", Bundle().apply {
            putString("ARGUMENT_PARKING_TRANSACTION_ID", parkingTransactionId)
        })
    }

    /**
     * The boolean tells the stop screen whether the flow began from the parking list.
     */
    override fun successfulStop(parkingTransactionId: String, fromParkingList: Boolean) {
        router.dispatchReplace("/parking/successful-parking-stop", Bundle().apply {
            putString("ARGUMENT_PARKING_TRANSACTION_ID", parkingTransactionId)
            putBoolean("ARGUMENT_FROM_PARKING_LIST", fromParkingList)
        })
    }

    /**
     * Passes the zone type through unchanged for the zone list to read.
     */
    override fun zoneSelector(zoneType: String) {
        router.dispatch("/parking/start/zone", Bundle().apply {
            putString("ARGUMENT_ZONE_TYPE", zoneType)
        })
    }
}
