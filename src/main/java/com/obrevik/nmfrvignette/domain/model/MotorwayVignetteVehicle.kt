/*
 * Identifies a vehicle by id, plate number and country code, and parcels them as three strings in
 * that order.
 */
package com.obrevik.nmfrvignette.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MotorwayVignetteVehicle(
    val id: String,
    val licensePlateNumber: String,
    val countryCode: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(licensePlateNumber)
        out.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<MotorwayVignetteVehicle> {
        /**
         * Reads the three strings back in write order, and a null in any of them fails the
         * non-null assertion. The vignette classes call this directly after their own fields.
         */
        override fun createFromParcel(p: Parcel) = MotorwayVignetteVehicle(
            p.readString()!!,
            p.readString()!!,
            p.readString()!!
        )

        override fun newArray(size: Int): Array<MotorwayVignetteVehicle?> = arrayOfNulls(size)
    }
}
