/*
 * Zone info returned by the service, adding an optional geoJson string to the fields of
 * ZoneInfoDto. Every other parameter is a plain constructor argument rather than a property here,
 * and is passed straight to the ZoneInfoDto constructor.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GeoZoneInfoDto(
    val geoJson: String?,
    id: String,
    name: String,
    tarif: Double,
    isEstimatedTarif: Boolean,
    isFixTicketZone: Boolean,
    zoneType: String,
    zoneTarifBus: Double,
    zoneTarifVan: Double,
    zoneTarifMotor: Double,
    zoneTarifTruck: Double,
    zoneParams: ZoneParamsDto
) : ZoneInfoDto(
    id = id,
    name = name,
    tarif = tarif,
    isEstimatedTarif = isEstimatedTarif,
    isFixTicketZone = isFixTicketZone,
    zoneType = zoneType,
    zoneTarifBus = zoneTarifBus,
    zoneTarifVan = zoneTarifVan,
    zoneTarifMotor = zoneTarifMotor,
    zoneTarifTruck = zoneTarifTruck,
    zoneParams = zoneParams,
)
