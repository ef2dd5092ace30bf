/*
 * Holds thirteen validity settings and makes them Parcelable by hand. writeToParcel writes each
 * field in declaration order, and CREATOR reads them back in exactly that order. Booleans travel
 * as ints, 1 for true and 0 for false, and any nonzero int reads back as true.
 */
package com.obrevik.nmfrticket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ValidityInfo(
    val timeBased: Boolean,
    val timeBasedData: String,
    val timeBasedValue: Int,
    val quantityBased: Boolean,
    val quantityValue: Long,
    val usabilityData: String,
    val usabilityValue: String,
    val validityStartType: String,
    val validityEndType: String,
    val presaleDays: Int,
    val fixType: String,
    val distanceBased: Boolean,
    val hasEvalField: Boolean,
) : Parcelable {
    /**
     * The order here must match the reads in createFromParcel. Adding, removing or reordering a
     * field on only one side shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (timeBased) 1 else 0)
        parcel.writeString(timeBasedData)
        parcel.writeInt(timeBasedValue)
        parcel.writeInt(if (quantityBased) 1 else 0)
        parcel.writeLong(quantityValue)
        parcel.writeString(usabilityData)
        parcel.writeString(usabilityValue)
        parcel.writeString(validityStartType)
        parcel.writeString(validityEndType)
        parcel.writeInt(presaleDays)
        parcel.writeString(fixType)
        parcel.writeInt(if (distanceBased) 1 else 0)
        parcel.writeInt(if (hasEvalField) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValidityInfo> {
        override fun createFromParcel(parcel: Parcel): ValidityInfo {
            // Arguments are positional, so each read lines up with a constructor parameter. A null
            // string from the parcel throws at its !! instead of building an instance.
            return ValidityInfo(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ValidityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
