/*
 * Holds one zone as Moshi decodes it; every property is non-null, so the adapter below rejects
 * JSON that omits any field or gives one as null.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ZoneInfoDto(
    val id: String,
    val name: String,
    val tarif: Double,
    val isEstimatedTarif: Boolean,
    val isFixTicketZone: Boolean,
    val zoneType: String,
    val zoneTarifBus: Double,
    val zoneTarifVan: Double,
    val zoneTarifTruck: Double,
    val zoneTarifMotor: Double,
    val zoneParams: ZoneParamsDto
)
