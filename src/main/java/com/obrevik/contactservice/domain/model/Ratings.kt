/*
 * Holds up to three optional scores and parcels each one as a presence flag, followed by its value
 * when the value is present, so nulls survive the round trip.
 */
package com.obrevik.contactservice.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Ratings(
    val allTime: Float?,
    val periodic: Float?,
    val myScore: Int?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        allTime = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readFloat()
        },
        periodic = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readFloat()
        },
        myScore = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // The flag is needed because a raw float or int cannot encode absence.
        if (allTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(allTime)
        }

        if (periodic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(periodic)
        }

        if (myScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(myScore)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Ratings> {
        override fun createFromParcel(parcel: Parcel) = Ratings(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Ratings>(size)
    }
}
