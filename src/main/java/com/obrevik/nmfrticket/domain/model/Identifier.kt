/*
 * Carries an identifier's id, name and value, all non-null, and makes it Parcelable. writeToParcel
 * writes the three strings in declaration order, and CREATOR reads them back in that same order,
 * so both must change together.
 */
package com.obrevik.nmfrticket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Identifier(
    val identifierId: String,
    val identifierName: String,
    val identifierValue: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifierId)
        dest.writeString(identifierName)
        dest.writeString(identifierValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Identifier> {
            override fun createFromParcel(source: Parcel): Identifier {
                val identifierId = source.readString()
                val identifierName = source.readString()
                val identifierValue = source.readString()
                // If the parcel yields null for any field, its !! throws NullPointerException
                // instead of building a partial Identifier.
                return Identifier(identifierId!!, identifierName!!, identifierValue!!)
            }

            override fun newArray(size: Int): Array<Identifier?> {
                return arrayOfNulls(size)
            }
        }
    }
}
