/*
 * Carries one purchased vignette and moves it between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, so the two must always be changed together.
 */
package com.obrevik.nmfrvignette.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MotorwayPurchasedVignetteResponse(
    val id: String,
    val vignetteNumber: String,
    val vignetteType: String,
    val total: Double,
    val platformComfortCost: Double,
    val status: MotorwayVignetteStatus,
    val validityStart: Date,
    val validityEnd: Date,
    val vehicle: MotorwayVignetteVehicle
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(vignetteNumber)
        out.writeString(vignetteType)
        out.writeDouble(total)
        out.writeDouble(platformComfortCost)
        out.writeString(status.name)
        out.writeSerializable(validityStart)
        out.writeSerializable(validityEnd)
        // The vehicle is written inline with no class header, so it must be read back directly
        // through its CREATOR rather than with readParcelable.
        vehicle.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<MotorwayPurchasedVignetteResponse> {
        /**
         * Any null string, including the status name, fails the non-null assertion, and a status
         * name missing from MotorwayVignetteStatus makes valueOf throw.
         */
        override fun createFromParcel(p: Parcel) = MotorwayPurchasedVignetteResponse(
            p.readString()!!,
            p.readString()!!,
            p.readString()!!,
            p.readDouble(),
            p.readDouble(),
            MotorwayVignetteStatus.valueOf(p.readString()!!),
            p.readSerializable() as Date,
            p.readSerializable() as Date,
            MotorwayVignetteVehicle.CREATOR.createFromParcel(p)
        )

        override fun newArray(size: Int): Array<MotorwayPurchasedVignetteResponse?> =
            arrayOfNulls(size)
    }
}
