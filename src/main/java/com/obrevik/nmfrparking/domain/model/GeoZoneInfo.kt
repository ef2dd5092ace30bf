/*
 * Extends ZoneInfo with a geojson string and passes every other constructor argument by name to
 * ZoneInfo unchanged.
 */
package com.obrevik.nmfrparking.domain.model

import com.obrevik.nmfrcommon.domain.model.ZoneInfo
import com.obrevik.nmfrcommon.domain.model.ZoneParams
import com.obrevik.nmfrcommon.domain.model.ZoneType

/**
 * Only geojson is declared as a property here, and the other arguments reach ZoneInfo as plain
 * parameters. Creating an instance takes the full ZoneInfo argument set, including the bus, van,
 * motor and truck tariffs and ZoneParams.
 */
class GeoZoneInfo(
    val geojson: String,
    id: String,
    name: String,
    tariff: Double,
    isEstimatedTariff: Boolean,
    isFixTicketZone: Boolean,
    zoneType: ZoneType,
    zoneTariffBus: Double,
    zoneTariffVan: Double,
    zoneTariffMotor: Double,
    zoneTariffTruck: Double,
    zoneParams: ZoneParams
) : ZoneInfo(
    id = id,
    name = name,
    tariff = tariff,
    isEstimatedTariff = isEstimatedTariff,
    isFixTicketZone = isFixTicketZone,
    zoneType = zoneType,
    zoneTariffBus = zoneTariffBus,
    zoneTariffVan = zoneTariffVan,
    zoneTariffMotor = zoneTariffMotor,
    zoneTariffTruck = zoneTariffTruck,
    zoneParams = zoneParams
)
