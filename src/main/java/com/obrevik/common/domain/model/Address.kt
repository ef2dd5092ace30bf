/*
 * Holds a postal address whose every field, including the coordinates, may be null, and which can
 * be passed through an Android Parcel. `writeToParcel` and `createFromParcel` must use the same
 * field order: the ten strings go first, then each coordinate as an int flag, followed by the
 * double only when the flag is 1.
 */
package com.obrevik.common.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val zipCode: String?,
    val city: String?,
    val country: String?,
    val street: String?,
    val houseNumber: String?,
    val state: String?,
    val county: String?,
    val floor: String?,
    val door: String?,
    val comment: String?,
    val lat: Double?,
    val lng: Double?,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zipCode)
        out.writeString(city)
        out.writeString(country)
        out.writeString(street)
        out.writeString(houseNumber)
        out.writeString(state)
        out.writeString(county)
        out.writeString(floor)
        out.writeString(door)
        out.writeString(comment)
        // Parcel has no nullable double, so a 1 or 0 flag marks whether a value follows. For
        // example, when `lat` is null only 0 is written, and the reader then skips `readDouble`.
        if (lat != null) {
            out.writeInt(1)
            out.writeDouble(lat)
        } else {
            out.writeInt(0)
        }
        if (lng != null) {
            out.writeInt(1)
            out.writeDouble(lng)
        } else {
            out.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Reads must follow the write order exactly, because any change shifts every later
            // field.
            return Address(
                zipCode = parcel.readString(),
                city = parcel.readString(),
                country = parcel.readString(),
                street = parcel.readString(),
                houseNumber = parcel.readString(),
                state = parcel.readString(),
                county = parcel.readString(),
                floor = parcel.readString(),
                door = parcel.readString(),
                comment = parcel.readString(),
                lat = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lng = if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
        }

        /**
         * Required by `Parcelable.Creator`; the entries of the new array start as null.
         */
        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls<Address>(size)
        }
    }
}
