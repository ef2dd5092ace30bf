/*
 * A Moshi-serializable record of vignette type, billing info id, start date string and a nested
 * vehicle, all non-null.
 */
package com.obrevik.nmfrvignette.network.dto

import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseVignetteDto(
  val vignetteType: String,
  val billingInfoId: String,
  val validStartDate: String,
  val vehicle: NmfrVehicleDto
)
