/*
 * Declares vehicle navigation. fromExternal is a nullable Boolean, so null is a third accepted
 * value.
 */
package com.obrevik.common.navigation

import android.os.Parcelable

interface NmfrVehicleModuleNavigator {
    fun back()

    fun vehicleDetails(vehicle: Parcelable)

    fun addNewVehicle(fromExternal: Boolean?)
}
