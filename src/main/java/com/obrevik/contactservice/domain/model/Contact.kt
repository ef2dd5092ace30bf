/*
 * Carries an optionally named contact with its details and writes it into an Android Parcel: the
 * name, then the detail count, then each detail. The Parcel constructor reads them back in that
 * same order.
 */
package com.obrevik.contactservice.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    val name: String?,
    val details: List<ContactDetail>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        mutableListOf<ContactDetail>().apply {
            // The count written by writeToParcel tells how many details follow, and a count of
            // zero gives an empty list.
            parcel.readInt().let { size ->
                for (i in 0 until size) {
                    add(ContactDetail.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(details.size)
        details.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel) = Contact(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Contact>(size)
    }
}
