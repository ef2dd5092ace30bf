/*
 * Holds a summary of a product purchase and lets Android write it to a Parcel and rebuild it from
 * one. A Parcel stores no field names, so writeToParcel and createFromParcel must use the same
 * field order and the same encoding. Nested Identifier and FacadeElement values use their own
 * parcel code.
 */
package com.obrevik.nmfrticket.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PurchaseSummary(
    val productId: String,
    val productName: String,
    val productPrice: Double,
    val quantity: Int?,
    val validStartDate: Date?,
    val identifier: Identifier?,
    var billingInfoId: String,
    val facadeElements: List<FacadeElement>?,
    val validityStartType: String,
    val validityEndType: String,
    val delayDuration: Int,
    val hasEvalField: Boolean,
    val ownerId: String
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(productName)
        out.writeDouble(productPrice)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        // Java serialization handles a null Date itself, so this field needs no presence flag.
        out.writeSerializable(validStartDate)
        if (identifier == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The identifier is written inline with no type header, so the reader must call
            // Identifier.CREATOR directly.
            identifier.writeToParcel(out, flags)
        }
        out.writeString(billingInfoId)
        if (facadeElements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the elements so the reader knows how many to read; for
            // example, two elements are written as 1, 2, element, element.
            out.writeInt(facadeElements.size)
            for (e in facadeElements) {
                e.writeToParcel(out, flags)
            }
        }
        out.writeString(validityStartType)
        out.writeString(validityEndType)
        out.writeInt(delayDuration)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (hasEvalField) 1 else 0)
        out.writeString(ownerId)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseSummary> {
        override fun createFromParcel(p: Parcel): PurchaseSummary {
            // The !! assertions throw if a string slot holds null, which happens when the read
            // order drifts from the write order.
            return PurchaseSummary(
                p.readString()!!,
                p.readString()!!,
                p.readDouble(),
                if (p.readInt() == 0) null else p.readInt(),
                p.readSerializable() as Date?,
                if (p.readInt() == 0) null else Identifier.CREATOR.createFromParcel(p),
                p.readString()!!,
                if (p.readInt() == 0) null else {
                    // The size both presizes the list and bounds the loop; a size of zero gives an
                    // empty list, not null.
                    val size = p.readInt()
                    val elements = ArrayList<FacadeElement>(size)
                    for (i in 0 until size) {
                        elements.add(FacadeElement.CREATOR.createFromParcel(p))
                    }
                    elements
                },
                p.readString()!!,
                p.readString()!!,
                p.readInt(),
                p.readInt() != 0,
                p.readString()!!
            )
        }

        /**
         * Parcelable.Creator requires this method; it returns an all-null array of the given size.
         */
        override fun newArray(size: Int): Array<PurchaseSummary?> {
            return arrayOfNulls(size)
        }
    }
}
