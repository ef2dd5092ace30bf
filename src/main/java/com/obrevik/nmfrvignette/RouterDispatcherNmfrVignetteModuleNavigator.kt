/*
 * Turns each navigation call into a Router call: the route string picks the screen registered in
 * NmfrVignetteModule.getRoutes, and a Bundle carries the call's arguments under keys the
 * destination screen reads. vignetteStart and vignetteInvalid go through dispatchResetStack, the
 * other screen changes go through dispatch, and back hands control to the router.
 */
package com.obrevik.nmfrvignette

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import java.util.Date

@Keep
class RouterDispatcherNmfrVignetteModuleNavigator(private val router: Router) :
    NmfrVignetteModuleInternalNavigator {

    override fun vignetteStart() {
        router.dispatchResetStack("/vignette/start")
    }

    override fun vignetteTypeSeletor(vehicleType: String, vehicleId: String, vignetteType: String?) { router.dispatch(
            "/vignette/type",
            Bundle().apply {
                putString("ARGUMENT_SELECTED_VEHICLE_ID",vehicleId)
                putString("ARGUMENT_SELECTED_VEHICLE_TYPE",vehicleType)
                // The vignette type key is put only when the value is non-null, so the screen
                // finds the key absent rather than holding null.
                vignetteType?.let {
                    putString("ARGUMENT_SELECTED_VIGNETTE_TYPE",vignetteType)
                }
            }
        )
    }

    override fun vignettePurchaseSummary(
        vignette: MotorwayVignetteTypeResponse,
        vehicle: NmfrVehicle,
        validationDate : Date
    ) {
        router.dispatch(
            "/vignette/summary",
            Bundle().apply {
                // Only the type string of the selected vignette is passed, not the whole response
                // object.
                putString("ARGUMENT_SELECTED_VIGNETTE_TYPE",vignette.vignetteType)
                putParcelable("ARGUMENT_SELECTED_VEHICLE",vehicle)
                // Stored as epoch milliseconds from Date.time, so the reader has to rebuild the
                // Date from the long.
                putLong("ARGUMENT_VALIDATION_DATE",validationDate.time)
            }
        )
    }

    override fun payment(purchaseId: String, purchaseSummary: PurchaseVignette) {
        router.dispatch(
            "/vignette/payment",
            Bundle().apply {
                putString("ARGUMENT_PURCHASEID",purchaseId)
                putParcelable("ARGUMENT_VIGNETTE_SUMMARY",purchaseSummary)
            }
        )
    }

    override fun navigateToFailed(
        transactionResult: String,
        purchaseId: String,
        purchaseSummary: PurchaseVignette
    ) {
        router.dispatch(
            "/vignette/failedpayment",
            Bundle().apply {
                putString("ARGUMENT_TRANSACTION_RESULT",transactionResult)
                // The purchase id goes under the external payment id key here, while
                // navigateToSuccess puts its transactionId under the same key.
                putString("ARGUMENT_EXTERNALPAYMENTID",purchaseId)
                putParcelable("ARGUMENT_VIGNETTE_SUMMARY",purchaseSummary)
            }
        )
    }

    override fun navigateToSuccess(vignetteType: String , totalPrice: Double, purchaseId: String, transactionId: String) {
        router.dispatch(
            "/vignette/successfulpayment",
            Bundle().apply {
                putString("ARGUMENT_VIGNETTETYPE",vignetteType)
                putDouble("ARGUMENT_TOTAL_PRICE",totalPrice)
                putString("ARGUMENT_PURCHASEID",purchaseId)
                putString("ARGUMENT_EXTERNALPAYMENTID",transactionId)
            }
        )
    }

    override fun vignetteInvalid() {
        // The route string has no leading slash, matching the key registered in getRoutes.
        router.dispatchResetStack("vignette/invalid")
    }

    override fun vignetteDetails(vignette: MotorwayVignette) {
        router.dispatch(
            "/vignette/details",
            Bundle().apply {
                putParcelable("ARGUMENT_SELECTED_VIGNETTE",vignette)
            }
        )
    }

    override fun back() {
        router.navigateBack()
    }
}
