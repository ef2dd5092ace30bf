/*
 * Holds one billing profile for a person or company and lets it pass through Android Parcels.
 * writeToParcel and createFromParcel must keep the same field order, because Parcel values are
 * read back by position, not by name.
 */
package com.obrevik.billing.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BillingInformation(
    val id: String? = null,
    val type: BillingInformationType,
    val companyName: String,
    val country: String,
    val postalCode: String,
    val city: String,
    val address: String,
    val taxId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val externalId: String? = null,
    val typeChanged: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum goes in by name and comes back through valueOf, which throws if the name
        // matches no constant.
        parcel.writeString(type.name)
        parcel.writeString(companyName)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(taxId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneNumber)
        parcel.writeString(externalId)
        // The flag is written as an int, 1 for true and 0 for false, and read back as true for any
        // nonzero value.
        parcel.writeInt(if (typeChanged) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BillingInformation> {
        /**
         * Required fields are read with !!, so a null at one of those positions throws instead of
         * building an object.
         */
        override fun createFromParcel(parcel: Parcel): BillingInformation = BillingInformation(
            parcel.readString(),
            BillingInformationType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<BillingInformation?> = arrayOfNulls(size)
    }
}
