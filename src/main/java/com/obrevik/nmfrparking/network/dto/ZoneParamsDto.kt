/*
 * Moshi-read parameters of a parking zone: operator, city, zone codes, operating hours per day
 * type and vehicle category, and cost and length limits.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

/**
 * With a generated adapter, every non-null property must appear and be non-null in the JSON or
 * reading fails; only the nullable ones may be absent. The hour strings are kept unparsed.
 */
@JsonClass(generateAdapter = true)
data class ZoneParamsDto(
    val parkingOperatorName: String,
    val city: String,
    val zoneCodes: List<String>,
    val availableVehicleCategory: List<String>?,
    val operationStartTimeWorkDay: String,
    val operationEndTimeWorkDay: String,
    val operationStartTimeFreeDay: String,
    val operationEndTimeFreeDay: String,
    val operationStartTimeHolidayDay: String,
    val operationEndTimeHolidayDay: String,
    val minimumCost: Double,
    val minimumLength: Int,
    val maxParkingLength: Int,
    val maxBillingCost: Double?,
    val maxBillingLength: Int,
    val operationStartTimeActualMotor: String?,
    val operationEndTimeActualMotor: String?,
    val operationStartTimeActualCar: String?,
    val operationEndTimeActualCar: String?,
    val operationStartTimeActualVan: String?,
    val operationEndTimeActualVan: String?,
    val operationStartTimeActualBus: String?,
    val operationEndTimeActualBus: String?,
    val operationStartTimeActualTruck: String?,
    val operationEndTimeActualTruck: String?,
)
