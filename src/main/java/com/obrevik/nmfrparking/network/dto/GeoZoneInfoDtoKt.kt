package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrparking.domain.model.GeoZoneInfo

/**
 * A missing geojson becomes an empty string. zoneType is uppercased before valueOf so payload
 * casing doesn't matter; an unmatched name throws IllegalArgumentException.
 */
internal fun GeoZoneInfoDto.toGeoZoneInfo(): GeoZoneInfo {
	return GeoZoneInfo(
		geoJson = this.geoJson ?: "",
		id = this.id,
		name = this.name,
		tarif = this.tarif,
		isEstimatedTarif = this.isEstimatedTarif,
		isFixTicketZone = this.isFixTicketZone,
		zoneType = ZoneType.valueOf(this.zoneType.uppercase()),
		zoneTarifBus = this.zoneTarifBus,
		zoneTarifVan = this.zoneTarifVan,
		zoneTarifMotor = this.zoneTarifMotor,
		zoneTarifTruck = this.zoneTarifTruck,
		zoneParams = this.zoneParams.toZoneParams()
	)
}
