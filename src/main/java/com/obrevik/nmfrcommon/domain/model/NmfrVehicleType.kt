/*
 * Vehicle categories, each with an icon drawable and an optional label string resource. OTHER is
 * the one constant with no label; its displayName is a var so the factory can write the
 * unrecognised name into it.
 */
package com.obrevik.nmfrcommon.domain.model

import com.obrevik.nmfrcommon.R

enum class NmfrVehicleType(
        var displayName: String?,
        val labelStringResId: Int?,
        val icon: Int
    ) {
    MOTOR(null, R.string.nmfr_vehicle_type_motor, R.drawable.nmfr_vehicle_motor),
    CAR(null, R.string.nmfr_vehicle_type_car, R.drawable.nmfr_vehicle_car),
    VAN(null, R.string.nmfr_vehicle_type_van, R.drawable.nmfr_vehicle_van),
    BUS(null, R.string.nmfr_vehicle_type_bus, R.drawable.nmfr_vehicle_bus),
    TRUCK(null, R.string.nmfr_vehicle_type_truck, R.drawable.nmfr_vehicle_truck),
    TRAIL(null, R.string.nmfr_vehicle_type_trail, R.drawable.nmfr_vehicle_trail),
    OTHER(null, null, R.drawable.nmfr_vehicle_other); // displayName is set by NmfrVehicleTypeFactory to the unrecognised type name
}
