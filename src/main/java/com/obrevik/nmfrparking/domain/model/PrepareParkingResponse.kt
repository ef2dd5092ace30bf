/*
 * Holds the result of preparing a session: the transaction id, costs, start and end times, zone
 * details and a separate prepareExpiry date.
 */
package com.obrevik.nmfrparking.domain.model

import java.util.Date

data class PrepareParkingResponse(
    val parkingTransactionId: String,
    val total: Double,
    val platformComfortCost: Double,
    val startTime: Date,
    val endTime: Date,
    val prepareExpiry: Date,
    val zoneDetails: ZoneDetails
)
