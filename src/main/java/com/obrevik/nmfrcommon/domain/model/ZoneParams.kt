/*
 * Holds a zone's operating rules: operator and city, zone codes, allowed vehicle categories,
 * operating-hour strings for work, free and holiday days, cost and length limits, and actual start
 * and end Dates for motor, car, van, bus and truck. Several fields are private and are read only
 * by equals, hashCode and toString. Together these three give value semantics over all 25
 * constructor fields. Nullable fields hash as 0 and compare with ==, so two nulls count as equal.
 */
package com.obrevik.nmfrcommon.domain.model

import java.util.Date

/**
 * Only the work-day hours are required strings; the free-day and holiday hours, the category list,
 * the maximum billing cost and every actual Date may be null.
 */
class ZoneParams(
    private val parkingOperatorName: String,
    private val city: String,
    val zoneCodes: List<String>,
    private val availableVehicleCategory: List<NmfrVehicleType>?,
    private val operationStartTimeWorkDay: String,
    private val operationEndTimeWorkDay: String,
    private val operationStartTimeFreeDay: String?,
    private val operationEndTimeFreeDay: String?,
    private val operationStartTimeHolidayDay: String?,
    private val operationEndTimeHolidayDay: String?,
    val minimumCost: Double,
    private val minimumLength: Int,
    val maxParkingLength: Int,
    private val maxBillingCost: Double?,
    private val maxBillingLength: Int,
    val operationStartTimeActualMotor: Date?,
    val operationEndTimeActualMotor: Date?,
    val operationStartTimeActualCar: Date?,
    val operationEndTimeActualCar: Date?,
    val operationStartTimeActualVan: Date?,
    val operationEndTimeActualVan: Date?,
    val operationStartTimeActualBus: Date?,
    val operationEndTimeActualBus: Date?,
    val operationStartTimeActualTruck: Date?,
    val operationEndTimeActualTruck: Date?
) {

    /**
     * Objects are equal only when every field matches; the lists must hold the same elements in
     * the same order, and Dates compare by their millisecond time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoneParams) return false
        // minimumCost uses Double.equals rather than ==, so NaN equals NaN and 0.0 differs from
        // -0.0, which is the same rule Double.hashCode follows.
        return parkingOperatorName == other.parkingOperatorName &&
                city == other.city &&
                zoneCodes == other.zoneCodes &&
                availableVehicleCategory == other.availableVehicleCategory &&
                operationStartTimeWorkDay == other.operationStartTimeWorkDay &&
                operationEndTimeWorkDay == other.operationEndTimeWorkDay &&
                operationStartTimeFreeDay == other.operationStartTimeFreeDay &&
                operationEndTimeFreeDay == other.operationEndTimeFreeDay &&
                operationStartTimeHolidayDay == other.operationStartTimeHolidayDay &&
                operationEndTimeHolidayDay == other.operationEndTimeHolidayDay &&
                minimumCost.equals(other.minimumCost) &&
                minimumLength == other.minimumLength &&
                maxParkingLength == other.maxParkingLength &&
                maxBillingCost == other.maxBillingCost &&
                maxBillingLength == other.maxBillingLength &&
                operationStartTimeActualMotor == other.operationStartTimeActualMotor &&
                operationEndTimeActualMotor == other.operationEndTimeActualMotor &&
                operationStartTimeActualCar == other.operationStartTimeActualCar &&
                operationEndTimeActualCar == other.operationEndTimeActualCar &&
                operationStartTimeActualVan == other.operationStartTimeActualVan &&
                operationEndTimeActualVan == other.operationEndTimeActualVan &&
                operationStartTimeActualBus == other.operationStartTimeActualBus &&
                operationEndTimeActualBus == other.operationEndTimeActualBus &&
                operationStartTimeActualTruck == other.operationStartTimeActualTruck &&
                operationEndTimeActualTruck == other.operationEndTimeActualTruck
    }

    /**
     * Folds all 25 fields in the same order as equals, with multiplier 31, and lets Int overflow
     * wrap. When adding a field, keep this and equals in step, or equal objects could hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = parkingOperatorName.hashCode()
        result = 31 * result + city.hashCode()
        // A list hash is derived from its element hashes in order; for the category list those are
        // enum identity hashes, so the result can change between processes.
        result = 31 * result + zoneCodes.hashCode()
        // A null category list adds 0, the same as the nullable fields below.
        result = 31 * result + (availableVehicleCategory?.hashCode() ?: 0)
        result = 31 * result + operationStartTimeWorkDay.hashCode()
        result = 31 * result + operationEndTimeWorkDay.hashCode()
        result = 31 * result + (operationStartTimeFreeDay?.hashCode() ?: 0)
        result = 31 * result + (operationEndTimeFreeDay?.hashCode() ?: 0)
        result = 31 * result + (operationStartTimeHolidayDay?.hashCode() ?: 0)
        result = 31 * result + (operationEndTimeHolidayDay?.hashCode() ?: 0)
        result = 31 * result + minimumCost.hashCode()
        // Int.hashCode returns the value itself, so a minimumLength of 15 adds 15.
        result = 31 * result + minimumLength.hashCode()
        result = 31 * result + maxParkingLength.hashCode()
        result = 31 * result + (maxBillingCost?.hashCode() ?: 0)
        result = 31 * result + maxBillingLength.hashCode()
        // Date hashes from its millisecond time, so equal instants give equal hashes.
        result = 31 * result + (operationStartTimeActualMotor?.hashCode() ?: 0)
        result = 31 * result + (operationEndTimeActualMotor?.hashCode() ?: 0)
        result = 31 * result + (operationStartTimeActualCar?.hashCode() ?: 0)
        result = 31 * result + (operationEndTimeActualCar?.hashCode() ?: 0)
        result = 31 * result + (operationStartTimeActualVan?.hashCode() ?: 0)
        result = 31 * result + (operationEndTimeActualVan?.hashCode() ?: 0)
        result = 31 * result + (operationStartTimeActualBus?.hashCode() ?: 0)
        result = 31 * result + (operationEndTimeActualBus?.hashCode() ?: 0)
        result = 31 * result + (operationStartTimeActualTruck?.hashCode() ?: 0)
        result = 31 * result + (operationEndTimeActualTruck?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in constructor order, the private ones included.
     */
    override fun toString(): String = "ZoneParams(parkingOperatorName=$parkingOperatorName, city=$city, zoneCodes=$zoneCodes, availableVehicleCategory=$availableVehicleCategory, operationStartTimeWorkDay=$operationStartTimeWorkDay, operationEndTimeWorkDay=$operationEndTimeWorkDay, operationStartTimeFreeDay=$operationStartTimeFreeDay, operationEndTimeFreeDay=$operationEndTimeFreeDay, operationStartTimeHolidayDay=$operationStartTimeHolidayDay, operationEndTimeHolidayDay=$operationEndTimeHolidayDay, minimumCost=$minimumCost, minimumLength=$minimumLength, maxParkingLength=$maxParkingLength, maxBillingCost=$maxBillingCost, maxBillingLength=$maxBillingLength, operationStartTimeActualMotor=$operationStartTimeActualMotor, operationEndTimeActualMotor=$operationEndTimeActualMotor, operationStartTimeActualCar=$operationStartTimeActualCar, operationEndTimeActualCar=$operationEndTimeActualCar, operationStartTimeActualVan=$operationStartTimeActualVan, operationEndTimeActualVan=$operationEndTimeActualVan, operationStartTimeActualBus=$operationStartTimeActualBus, operationEndTimeActualBus=$operationEndTimeActualBus, operationStartTimeActualTruck=$operationStartTimeActualTruck, operationEndTimeActualTruck=$operationEndTimeActualTruck)"
}
