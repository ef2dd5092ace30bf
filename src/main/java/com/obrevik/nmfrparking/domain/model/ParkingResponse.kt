/*
 * Describes a parking session: its transaction ids, status, time window, total and comfort cost,
 * zone details and vehicle. paymentTransactionId is the only field that can be null.
 */
package com.obrevik.nmfrparking.domain.model

import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import java.util.Date

data class ParkingResponse(
    val parkingTransactionId: String,
    val paymentTransactionId: String?,
    val status: ParkingStatus,
    val startTime: Date,
    val endTime: Date,
    val total: Double,
    val platformComfortCost: Double,
    val zoneDetails: ZoneDetails,
    val vehicle: NmfrVehicle
)
