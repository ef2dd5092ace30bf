/*
 * Turns vehicle navigation calls into Router dispatches. The route strings match the keys
 * registered in NmfrVehicleModule.getRoutes. The details screen gets its input through Bundle
 * arguments: either the vehicle under "ARGUMENT_VEHICLE" or a from-external flag.
 */
package com.obrevik.nmfrvehicle

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator

private const val VEHICLE_LIST_ROUTE = "/nmfrvehicle"
private const val VEHICLE_DETAILS_ROUTE = "/nmfrvehicle/details"

@Keep
class RouterDispatcherNmfrVehicleModuleNavigator(private val router: Router) : NmfrVehicleModuleNavigator {

    override fun back() {
        router.navigateBack()
    }

    fun vehicleList() {
        router.dispatchResetStack(VEHICLE_LIST_ROUTE)
    }

    override fun vehicleDetails(nmfrVehicle: Parcelable) {
        router.dispatch(VEHICLE_DETAILS_ROUTE,
            Bundle().apply {
                putParcelable(
                    "ARGUMENT_VEHICLE",
                    nmfrVehicle)
            }
        )
    }

    /**
     * No vehicle argument is put here, which is what separates adding from viewing on the shared
     * details route. A null fromExternal is stored as false.
     */
    override fun addNewVehicle(fromExternal: Boolean?) {
        router.dispatch(VEHICLE_DETAILS_ROUTE,
            Bundle().apply {
                putBoolean("ARGUMENT_FROM_EXTERNAL_MODULE",
                    fromExternal ?: false)
            }
        )
    }
}
