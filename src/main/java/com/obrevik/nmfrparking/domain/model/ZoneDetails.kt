/*
 * Describes a zone by name, code, type and tariff, with its fixed-ticket and estimated-tariff
 * flags. Both ParkingResponse and PrepareParkingResponse include it.
 */
package com.obrevik.nmfrparking.domain.model

import com.obrevik.nmfrcommon.domain.model.ZoneType

data class ZoneDetails(
    val zoneName: String,
    val zoneCode: String,
    val zoneType: ZoneType,
    val zoneTariff: Double,
    val isFixTicketZone: Boolean,
    val isEstimatedTariff: Boolean
)
