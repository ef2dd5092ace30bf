/*
 * Pairs an identifier id with its name as a Parcelable value, with equality and hashing using both
 * fields. The Parcel layout is just the two strings in order, with no presence flags, and
 * createFromParcel reads them back in that same order.
 */
package com.obrevik.nmfrticket.domain.model

import android.os.Parcel
import android.os.Parcelable

class RequiredIdentifier(
    val identifierId: String,
    val identifierName: String,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequiredIdentifier) return false

        if (identifierId != other.identifierId) return false
        if (identifierName != other.identifierName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifierId.hashCode()
        result = 31 * result + identifierName.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequiredIdentifier(identifierId=$identifierId, identifierName=$identifierName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifierId)
        parcel.writeString(identifierName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequiredIdentifier> {
        override fun createFromParcel(parcel: Parcel): RequiredIdentifier {
            // Both reads use !!, so a Parcel whose strings come back null fails with a
            // NullPointerException instead of building an instance.
            return RequiredIdentifier(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RequiredIdentifier?> {
            return arrayOfNulls(size)
        }
    }
}
