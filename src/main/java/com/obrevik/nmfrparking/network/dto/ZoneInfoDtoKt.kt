package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import com.obrevik.nmfrcommon.domain.model.ZoneType

/**
 * zoneType matches ZoneType names in any letter case. An unknown value throws
 * IllegalArgumentException, which fails the whole conversion.
 */
fun ZoneInfoDto.toZoneInfo(): ZoneInfo = ZoneInfo(
        id = id,
        name = name,
        tarif = tarif,
        isEstimatedTarif = isEstimatedTarif,
        isFixTicketZone = isFixTicketZone,
        zoneType = ZoneType.valueOf(zoneType.uppercase()),
        zoneTarifBus = zoneTarifBus,
        zoneTarifVan = zoneTarifVan,
        zoneTarifMotor = zoneTarifMotor,
        zoneTarifTruck = zoneTarifTruck,
        zoneParams = zoneParams.toZoneParams()
)
