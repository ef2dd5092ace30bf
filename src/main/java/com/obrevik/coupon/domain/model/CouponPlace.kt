/*
 * Implements Parcelable by hand for a place where a coupon is valid. Coupon.writeToParcel calls it
 * inline for each place, and Coupon's CREATOR reads it back. The layout is placeGuid, then name,
 * then a 0/1 presence int. When that int is 1, the address's own fields follow.
 */
package com.obrevik.coupon.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CouponPlace(
    val placeGuid: String,
    val name: String,
    val address: CouponPlaceAddress?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.placeGuid)
        out.writeString(this.name)
        val addr = this.address
        // Flag 0 marks a missing address. Flag 1 means the address fields follow right after it.
        if (addr == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            addr.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponPlace> = object : Parcelable.Creator<CouponPlace> {
            override fun createFromParcel(parcel: Parcel): CouponPlace {
                // placeGuid and name are required, so a null written for either throws
                // NullPointerException here.
                val placeGuid = parcel.readString()!!
                val name = parcel.readString()!!
                val addressExists = parcel.readInt()
                val address = if (addressExists == 0) {
                    null
                } else {
                    // Reads the address fields inline from where the flag left the cursor.
                    CouponPlaceAddress.CREATOR.createFromParcel(parcel)
                }
                return CouponPlace(placeGuid, name, address)
            }

            override fun newArray(size: Int): Array<CouponPlace?> {
                return arrayOfNulls(size)
            }
        }
    }
}
