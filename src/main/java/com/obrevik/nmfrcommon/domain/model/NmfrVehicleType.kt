package com.obrevik.nmfrcommon.domain.model

import com.obrevik.nmfrcommon.R

/**
 * Only OTHER has no label resource, so its text comes from displayName instead.
 */
enum class NmfrVehicleType(
        var displayName: String?,
        val labelStringResId: Int?,
        val icon: Int
    ) {
    MOTOR(null, R.string.g, R.drawable.c),
    CAR(null, R.string.c, R.drawable.b),
    VAN(null, R.string.r, R.drawable.e),
    BUS(null, R.string.a, R.drawable.a),
    TRUCK(null, R.string.p, R.drawable.g),
    TRAIL(null, R.string.n, R.drawable.f),
    OTHER(null, null, R.drawable.h); // displayName is set by NmfrVehicleTypeFactory to the unrecognised type name
}
