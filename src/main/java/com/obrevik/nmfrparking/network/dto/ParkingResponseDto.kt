/*
 * Holds a parking transaction from the network. Only paymentTransactionId may be null, times are
 * kept as strings and amounts as doubles.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingResponseDto(
  val parkingTransactionId: String,
  val paymentTransactionId: String?,
  val status: String,
  val startTime: String,
  val endTime: String,
  val total: Double,
  val platformComfortCost: Double,
  val zoneDetails: ZoneDetailsDto,
  val vehicle: NmfrVehicleDto,
)
