/*
 * Describes the vignette attached to a purchase, as nested in the purchase status response, and
 * makes it Parcelable by hand. Fields are written and read in one fixed order, so reordering
 * either side alone would misread every field after it.
 */
package com.obrevik.nmfrvignette.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MotorwayVignette(
    val purchaseId: String,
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
        out.writeString(purchaseId)
        out.writeString(vignetteNumber)
        out.writeString(vignetteType)
        out.writeDouble(total)
        out.writeDouble(platformComfortCost)
        // Status travels as its enum constant name, so renaming a constant breaks reading any
        // parcel written with the old name.
        out.writeString(status.name)
        out.writeSerializable(validityStart)
        out.writeSerializable(validityEnd)
        vehicle.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<MotorwayVignette> {
        /**
         * Dates go through Java serialization and are cast back to Date, and the vehicle is read
         * straight from the stream because it was written inline.
         */
        override fun createFromParcel(p: Parcel) = MotorwayVignette(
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

        override fun newArray(size: Int): Array<MotorwayVignette?> = arrayOfNulls(size)
    }
}
