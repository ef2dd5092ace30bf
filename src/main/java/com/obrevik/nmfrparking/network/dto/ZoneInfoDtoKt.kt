/*
 * Maps a ZoneInfoDto to the ZoneInfo domain model. It renames the tariff fields, matches zoneType
 * to a ZoneType after uppercasing, and converts the nested params with toZoneParams; an
 * unrecognised zoneType makes valueOf throw.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import com.obrevik.nmfrcommon.domain.model.ZoneType

fun ZoneInfoDto.toZoneInfo(): ZoneInfo = ZoneInfo(
        id = id,
        name = name,
        tariff = tarif,
        isEstimatedTariff = isEstimatedTarif,
        isFixTicketZone = isFixTicketZone,
        zoneType = ZoneType.valueOf(zoneType.uppercase()),
        zoneTariffBus = zoneTarifBus,
        zoneTariffVan = zoneTarifVan,
        zoneTariffMotor = zoneTarifMotor,
        zoneTariffTruck = zoneTarifTruck,
        zoneParams = zoneParams.toZoneParams()
)
