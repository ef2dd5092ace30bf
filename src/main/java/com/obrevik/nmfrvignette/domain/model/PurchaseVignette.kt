/*
 * Carries the vignette type, billing id, start date and vehicle for a purchase, and is Parcelable
 * so it can travel in a Bundle or Intent.
 */
package com.obrevik.nmfrvignette.domain.model

import android.os.Parcelable
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class PurchaseVignette(
    val vignetteType: String,
    var billingInfoId: String,
    val validStartDate: Date,
    val vehicle: NmfrVehicle
) : Parcelable
