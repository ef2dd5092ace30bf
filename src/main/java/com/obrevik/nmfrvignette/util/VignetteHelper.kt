/*
 * Keeps a vehicle, vignette type and start date in one global object that any code can read or
 * set; reset() sets all three back to null.
 */
package com.obrevik.nmfrvignette.util

import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import java.util.Calendar

object VignetteHelper {

    var vehicle: NmfrVehicle? = null

    @JvmStatic
    var vignetteType: MotorwayVignetteTypeResponse? = null

    @JvmStatic
    var startDate: Calendar? = null

    @JvmStatic
    fun reset() {
        vehicle = null
        vignetteType = null
        startDate = null
    }
}
