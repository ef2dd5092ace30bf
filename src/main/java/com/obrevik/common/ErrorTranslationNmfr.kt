/*
 * Extends translateError with messages for StemX labels from name, vehicle, validity, zone and
 * parking input. Anything it does not match is handed back to translateError, so shared labels
 * keep their base text.
 */
package com.obrevik.common

import android.content.Context

import com.obrevik.common.domain.model.StemXErrorLabel

fun Context.translateNmfrError(e: Throwable): String {
    return when (e) {
        is StemXErrorLabel -> {
            when (e.label) {
                "error_required_name" -> getString(R.string.errorRequiredName)
                "error_required_country_code" -> getString(R.string.errorRequiredCountryCode)
                "error_invalid_vehicle_type" -> getString(R.string.errorInvalidVehicleType)
                "error_required_vehicle_type" -> getString(R.string.errorRequiredVehicleType)
                "error_required_license_plate_number" -> getString(R.string.errorRequiredLicensePlateNumber)
                "error_invalid_validity_start_time" -> when (e.formProperty) {
                    "validityStartDate" -> getString(R.string.errorInvalidValidityStartTime)
                    else -> getString(R.string.errorGeneral)
                }
                "error_invalid_parking_prepare" -> when (e.formProperty) {
                    "startTime" -> getString(R.string.errorInvalidParkingStartTime)
                    else -> getString(R.string.errorGeneral)
                }
                "error_zones_by_city_not_found" -> getString(R.string.errorZonesByCityNotFound)
                else -> translateError(e)
            }
        }
        else -> translateError(e)
    }
}
