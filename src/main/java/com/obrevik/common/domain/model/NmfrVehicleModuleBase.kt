/*
 * Exposes a vehicle service to any code that receives this module.
 */
package com.obrevik.common.domain.model

interface NmfrVehicleModuleBase {
    val vehicleService: NmfrVehicleServiceBase
}
