/*
 * Holds the inputs for a price query: a vehicle, a vignette type and a start date kept as a
 * string. It is Parcelable, with the vehicle nested through writeParcelable.
 */
package com.obrevik.nmfrvignette.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle

data class MotorwayVignettePriceRequest(
    val vehicle: NmfrVehicle,
    val vignetteType: String,
    val validityStart: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(vehicle, flags)
        out.writeString(vignetteType)
        out.writeString(validityStart)
    }

    companion object CREATOR : Parcelable.Creator<MotorwayVignettePriceRequest> {
        /**
         * The vehicle is read with this class's class loader, and a null vehicle or string fails
         * the non-null assertion.
         */
        override fun createFromParcel(p: Parcel) = MotorwayVignettePriceRequest(
            p.readParcelable<NmfrVehicle>(MotorwayVignettePriceRequest::class.java.classLoader)!!,
            p.readString()!!,
            p.readString()!!
        )

        override fun newArray(size: Int): Array<MotorwayVignettePriceRequest?> = arrayOfNulls(size)
    }
}
