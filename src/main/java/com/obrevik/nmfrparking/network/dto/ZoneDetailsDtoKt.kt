/*
 * Maps a ZoneDetailsDto to the ZoneDetails domain model, renaming the tariff fields and matching
 * zoneType to a ZoneType after uppercasing; an unknown name makes valueOf throw.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrparking.domain.model.ZoneDetails

fun ZoneDetailsDto.toZoneDetails() = ZoneDetails(
    zoneName = zoneName,
    zoneCode = zoneCode,
    zoneType = ZoneType.valueOf(zoneType.uppercase()),
    zoneTariff = zoneTarif,
    isFixTicketZone = isFixTicketZone,
    isEstimatedTariff = isEstimatedTarif
)
