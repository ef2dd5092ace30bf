/*
 * Implements Parcelable by hand for a place's postal address and coordinates. CouponPlace writes
 * and reads it inline after its presence flag. The five text parts are written as nullable strings
 * in a fixed order. Each coordinate is written as a 0/1 presence int, followed by the double only
 * when one is present. The writer and CREATOR must keep the same order.
 */
package com.obrevik.coupon.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CouponPlaceAddress(
    val country: String?,
    val city: String?,
    val zipCode: String?,
    val street: String?,
    val houseNumber: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.country)
        out.writeString(this.city)
        out.writeString(this.zipCode)
        out.writeString(this.street)
        out.writeString(this.houseNumber)
        
        // Parcel has no nullable double, so a flag comes first. For latitude 59.9 and longitude
        // null, the ints and doubles written are 1, 59.9, 0.
        if (this.latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.latitude)
        }

        if (this.longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(this.longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponPlaceAddress> = object : Parcelable.Creator<CouponPlaceAddress> {
            override fun createFromParcel(parcel: Parcel): CouponPlaceAddress {
                val country = parcel.readString()
                val city = parcel.readString()
                val zipCode = parcel.readString()
                val street = parcel.readString()
                val houseNumber = parcel.readString()
                
                val hasLatitude = parcel.readInt()
                // A flag of 0 means no double was written, so nothing more is read for this
                // coordinate.
                val latitude = if (hasLatitude == 0) null else parcel.readDouble()

                val hasLongitude = parcel.readInt()
                // The same flag-then-value rule as latitude applies, read right after latitude's
                // bytes.
                val longitude = if (hasLongitude == 0) null else parcel.readDouble()

                return CouponPlaceAddress(country, city, zipCode, street, houseNumber, latitude, longitude)
            }

            override fun newArray(size: Int): Array<CouponPlaceAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
