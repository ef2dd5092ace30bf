/*
 * Pairs a detail value with its type string, parcels both as two strings, and maps the type to a
 * numeric code through typeCode.
 */
package com.obrevik.contactservice.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ContactDetail(val value: String, val type: String) : Parcelable {
    /**
     * Both strings must be present in the parcel, because a null read fails the non-null
     * assertion. The read order matches writeToParcel: value first, then type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(type)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ContactDetail> {
        override fun createFromParcel(parcel: Parcel) = ContactDetail(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ContactDetail>(size)
    }
}

// Numeric code for the detail's type; unknown types map to 5.
val ContactDetail.typeCode: Int
    get() = when (type) {
        "name" -> 1
        "email" -> 2
        "tel" -> 3
        "url" -> 4
        "address" -> 6
        else -> 5
    }
