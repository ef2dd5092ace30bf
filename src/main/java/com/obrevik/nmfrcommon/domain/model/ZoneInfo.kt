/*
 * Describes a parking zone: its name, its general tariff and separate bus, van, motor and truck
 * tariffs, its zone type and its ZoneParams.
 */
package com.obrevik.nmfrcommon.domain.model

open class ZoneInfo(
    private val id: String,
    val name: String,
    val tariff: Double,
    private val isEstimatedTariff: Boolean,
    private val isFixTicketZone: Boolean,
    val zoneType: ZoneType,
    val zoneTariffBus: Double,
    val zoneTariffVan: Double,
    val zoneTariffMotor: Double,
    val zoneTariffTruck: Double,
    val zoneParams: ZoneParams
)
