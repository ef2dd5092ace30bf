/*
 * Maps the network DTO to the domain ZoneParams. Most values pass across as they are, the vehicle
 * category names are converted through NmfrVehicleTypeFactory.fromName, and the ten per-vehicle
 * time strings are parsed with parseDate.
 */
package com.obrevik.nmfrparking.network.dto

import com.obrevik.common.parseDate
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleTypeFactory
import com.obrevik.nmfrcommon.domain.model.ZoneParams

/**
 * Null optional inputs stay null through the safe calls, so neither fromName nor parseDate ever
 * receives null, and an empty category list maps to an empty list. What an unrecognised name or a
 * badly formatted time does depends on fromName and parseDate.
 */
fun ZoneParamsDto.toZoneParams() = ZoneParams(
    parkingOperatorName = parkingOperatorName,
    city = city,
    zoneCodes = zoneCodes,
    availableVehicleCategory = availableVehicleCategory?.map { NmfrVehicleTypeFactory.fromName(it) },
    operationStartTimeWorkDay = operationStartTimeWorkDay,
    operationEndTimeWorkDay = operationEndTimeWorkDay,
    operationStartTimeFreeDay = operationStartTimeFreeDay,
    operationEndTimeFreeDay = operationEndTimeFreeDay,
    operationStartTimeHolidayDay = operationStartTimeHolidayDay,
    operationEndTimeHolidayDay = operationEndTimeHolidayDay,
    minimumCost = minimumCost,
    minimumLength = minimumLength,
    maxParkingLength = maxParkingLength,
    maxBillingCost = maxBillingCost,
    maxBillingLength = maxBillingLength,
    operationStartTimeActualMotor = operationStartTimeActualMotor?.parseDate(),
    operationEndTimeActualMotor = operationEndTimeActualMotor?.parseDate(),
    operationStartTimeActualCar = operationStartTimeActualCar?.parseDate(),
    operationEndTimeActualCar = operationEndTimeActualCar?.parseDate(),
    operationStartTimeActualVan = operationStartTimeActualVan?.parseDate(),
    operationEndTimeActualVan = operationEndTimeActualVan?.parseDate(),
    operationStartTimeActualBus = operationStartTimeActualBus?.parseDate(),
    operationEndTimeActualBus = operationEndTimeActualBus?.parseDate(),
    operationStartTimeActualTruck = operationStartTimeActualTruck?.parseDate(),
    operationEndTimeActualTruck = operationEndTimeActualTruck?.parseDate()
)
