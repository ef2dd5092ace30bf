/*
 * Implements Parcelable by hand for a coupon. writeToParcel writes every field in declaration
 * order, and CREATOR reads them back in exactly that order, so any field added, removed or
 * reordered must be changed in both places. Enums are sent as their constant names and rebuilt
 * with valueOf. Calendars go through Java serialization. Booleans are sent as ints 1 or 0. Each
 * nullable nested object is preceded by a 0/1 presence int. Places are written inline through
 * CouponPlace, and the price config through its own writeToParcel.
 */
package com.obrevik.coupon.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.obrevik.common.domain.model.CouponCodeType
import java.util.Calendar
import kotlinx.parcelize.parcelableCreator

data class Coupon(
    val id: String,
    val title: String,
    val discount: String,
    val imageUrl: String,
    val logoUrl: String?,
    val couponCode: String,
    val couponCodeType: CouponCodeType,
    val validFrom: Calendar?,
    val validUntil: Calendar,
    val requestFrom: Calendar?,
    val requestUntil: Calendar?,
    val acceptancePoints: List<String>?,
    val requestStatus: CouponRequestStatus,
    val splitCount: Int = 0,
    val attachDocument: Boolean = false,
    val description: String?,
    val places: List<CouponPlace>? = null,
    val isFavorite: Boolean,
    val surveyGuid: String? = null,
    val termsAndConditionsGuid: String? = null,
    val priceConfig: PriceConfig? = null,
    val isRequestable: Boolean = false,
    val s2sCardConnected: Boolean = false,
    val displayCount: Int = 1
) : Parcelable {
    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.title)
        out.writeString(this.discount)
        out.writeString(this.imageUrl)
        out.writeString(this.logoUrl)
        out.writeString(this.couponCode)
        // Only the constant name is written, so renaming a CouponCodeType constant makes valueOf
        // fail when an older parcel is read.
        out.writeString(this.couponCodeType.name)
        // Serializable is used for every Calendar, and null is written as null for the optional
        // dates.
        out.writeSerializable(this.validFrom)
        out.writeSerializable(this.validUntil)
        out.writeSerializable(this.requestFrom)
        out.writeSerializable(this.requestUntil)
        // A null list is written as null, and createStringArrayList on the reading side gives null
        // back.
        out.writeStringList(this.acceptancePoints)
        out.writeString(this.requestStatus.name)
        out.writeInt(this.splitCount)
        out.writeInt(if (this.attachDocument) 1 else 0)
        out.writeString(this.description)
        
        val pList = this.places
        // Layout is 0 for no places, otherwise 1, then the count, then each place's fields. For
        // two places the layout is 1, 2, fields of A, fields of B.
        if (pList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pList.size)
            for (place in pList) {
                // Writing inline adds no class name to the parcel, so the reader must call
                // CouponPlace.CREATOR directly.
                place.writeToParcel(out, flags)
            }
        }

        out.writeInt(if (this.isFavorite) 1 else 0)
        out.writeString(this.surveyGuid)
        out.writeString(this.termsAndConditionsGuid)

        val pConfig = this.priceConfig
        // Same presence flag scheme as places: 0 means null, 1 is followed by the config's own
        // fields.
        if (pConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This layout must match what parcelableCreator<PriceConfig> reads on the other side.
            pConfig.writeToParcel(out, flags)
        }

        out.writeInt(if (this.isRequestable) 1 else 0)
        out.writeInt(if (this.s2sCardConnected) 1 else 0)
        out.writeInt(this.displayCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            override fun createFromParcel(parcel: Parcel): Coupon {
                // Non-null fields use !!, so a parcel holding null here throws
                // NullPointerException.
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val discount = parcel.readString()!!
                val imageUrl = parcel.readString()!!
                val logoUrl = parcel.readString()
                val couponCode = parcel.readString()!!
                // valueOf throws IllegalArgumentException if the written name is no longer a
                // constant.
                val couponCodeType = CouponCodeType.valueOf(parcel.readString()!!)
                val validFrom = parcel.readSerializable() as Calendar?
                val validUntil = parcel.readSerializable() as Calendar
                val requestFrom = parcel.readSerializable() as Calendar?
                val requestUntil = parcel.readSerializable() as Calendar?
                val acceptancePoints = parcel.createStringArrayList()
                val requestStatus = CouponRequestStatus.valueOf(parcel.readString()!!)
                val splitCount = parcel.readInt()
                // Any non-zero int reads as true, which matches the 1 written for true.
                val attachDocument = parcel.readInt() != 0
                val description = parcel.readString()
                
                val placesExist = parcel.readInt()
                // The flag decides between null and a list. An empty but present list comes back
                // as an empty list, not null.
                val places = if (placesExist == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CouponPlace>(size)
                    for (i in 0 until size) {
                        // Each place consumes its own fields from the parcel, so the cursor is at
                        // the next place when the loop repeats.
                        list.add(CouponPlace.CREATOR.createFromParcel(parcel))
                    }
                    list
                }

                val isFavorite = parcel.readInt() != 0
                val surveyGuid = parcel.readString()
                val termsAndConditionsGuid = parcel.readString()
                
                val priceConfigExist = parcel.readInt()
                val priceConfig = if (priceConfigExist == 0) {
                    null
                } else {
                    // Looks up PriceConfig's Creator at runtime and reads the fields that
                    // pConfig.writeToParcel wrote.
                    parcelableCreator<PriceConfig>().createFromParcel(parcel)
                }

                val isRequestable = parcel.readInt() != 0
                val s2sCardConnected = parcel.readInt() != 0
                val displayCount = parcel.readInt()

                // Arguments are positional, so their order must follow the constructor's parameter
                // order.
                return Coupon(
                    id, title, discount, imageUrl, logoUrl, couponCode, couponCodeType,
                    validFrom, validUntil, requestFrom, requestUntil, acceptancePoints,
                    requestStatus, splitCount, attachDocument, description, places, isFavorite,
                    surveyGuid, termsAndConditionsGuid, priceConfig, isRequestable,
                    s2sCardConnected, displayCount
                )
            }

            // Called by Parcel when it creates typed arrays of Coupon.
            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
