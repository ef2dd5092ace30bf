/*
 * Maps the network GeoZoneInfoDto to the domain GeoZoneInfo, copying most fields directly and
 * mapping zoneParams.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrparking.domain.model.GeoZoneInfo

internal fun GeoZoneInfoDto.toGeoZoneInfo(): GeoZoneInfo {
	// A null geojson becomes "". zoneType "abc" is looked up as "ABC", and valueOf throws
	// IllegalArgumentException if ZoneType has no such constant.
	return GeoZoneInfo(
		geojson = this.geoJson ?: "",
		id = this.id,
		name = this.name,
		tariff = this.tarif,
		isEstimatedTariff = this.isEstimatedTarif,
		isFixTicketZone = this.isFixTicketZone,
		zoneType = ZoneType.valueOf(this.zoneType.uppercase()),
		zoneTariffBus = this.zoneTarifBus,
		zoneTariffVan = this.zoneTarifVan,
		zoneTariffMotor = this.zoneTarifMotor,
		zoneTariffTruck = this.zoneTarifTruck,
		zoneParams = this.zoneParams.toZoneParams()
	)
}
