/*
 * Declares the navigation steps of the vignette purchase flow, from start through type choice,
 * summary and payment to the success or failure screen, plus the details of an existing vignette.
 * It extends the public navigator, so one object serves both outside callers and the feature's own
 * screens.
 */
package com.obrevik.nmfrvignette

import androidx.annotation.Keep
import com.obrevik.common.navigation.NmfrVignetteModuleNavigator
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrvignette.domain.model.MotorwayVignette
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import java.util.Date

@Keep
interface NmfrVignetteModuleInternalNavigator : NmfrVignetteModuleNavigator {

    fun vignetteStart()

    /**
     * vignetteType is nullable; when null, no preselected type is passed on.
     */
    fun vignetteTypeSeletor(vehicleType: String, vehicleId : String, vignetteType: String? )

    fun vignettePurchaseSummary(vignetteType: MotorwayVignetteTypeResponse, vehicle: NmfrVehicle, validationDate: Date)

    fun payment(purchaseId: String, purchaseSummary: PurchaseVignette)

    fun navigateToFailed(transactionResult:String, purchaseId:String, purchaseSummary: PurchaseVignette)

    fun navigateToSuccess(vignetteType: String, totalPrice: Double, purchaseId: String, transactionId: String)

    fun vignetteDetails(vignette: MotorwayVignette)

    override fun vignetteInvalid()

    override fun back()
}
