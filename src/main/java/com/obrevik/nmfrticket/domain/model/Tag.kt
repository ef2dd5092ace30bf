/*
 * Wraps one string so it can cross an Android Parcel, written and read back as that single value.
 */
package com.obrevik.nmfrticket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Tag(val tag: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // A null string read from the parcel throws here, because the property cannot hold
            // null.
            return Tag(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
