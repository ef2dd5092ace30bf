/*
 * Carries one product record and lets Android pass it between components by flattening it into a
 * Parcel and rebuilding it from one. writeToParcel writes every field in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must always change together.
 * Nested tags, validity info, required identifiers and facade elements are written and read
 * through their own writeToParcel and CREATOR. As a RowItem of type LIST_ITEM it can also be shown
 * as a list row, and its grouping fields stay mutable.
 */
package com.obrevik.nmfrticket.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType

data class Product(
    val productId: String,
    val  productName: String,
    val costInfo: Double,
    val businessType: BusinessType,
    val stateAid: Boolean,
    val delayDuration: Int,
    val ownerId: String,
    val ownerName: String,
    val productDescription: String,
    val productShortDescription: String,
    val ownerAddress: String,
    val ownerPhone: String,
    val needVehicleDetails: Boolean,
    val stornoAvailable: Boolean,
    val marketable: Boolean,
    val availableForCorporation: Boolean,
    val greenWltProduct: Boolean,
    val productUniquePrefix: String,
    val tokenMaxDeviceChange: Int,
    val relatedTags: List<Tag>,
    val validityInfo: ValidityInfo,
    val requiredIdentifiers: List<RequiredIdentifier>,
    val facadeElements: List<FacadeElement>?,
    var groupName: String = "",
    var orderInGroup: Int = 0
) : RowItem(RowType.LIST_ITEM), Parcelable {
    /**
     * Rebuilds a Product by reading values in exactly the order writeToParcel wrote them; each
     * string is asserted non-null with !!, so a null where a string is expected throws. Lists are
     * read as a count and then that many elements, so a count of 2 makes List call Tag.CREATOR
     * twice.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        BusinessType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        List(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) },
        ValidityInfo.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { RequiredIdentifier.CREATOR.createFromParcel(parcel) },
        // A 0/1 marker precedes the optional facade element list.
        when {
            // Only a non-zero marker leads to reading a count, so a null list uses one int while
            // an empty list uses two (1, then 0).
            parcel.readInt() == 0 -> null
            else -> List(parcel.readInt()) { FacadeElement.CREATOR.createFromParcel(parcel) }
        },
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * This write order is the format itself: adding, removing or reordering a field here without
     * the same change in the constructor shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(productName)
        out.writeDouble(costInfo)
        // The enum travels by name and comes back through valueOf, which throws if the name
        // matches no constant.
        out.writeString(businessType.name)
        // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(if (stateAid) 1 else 0)
        out.writeInt(delayDuration)
        out.writeString(ownerId)
        out.writeString(ownerName)
        out.writeString(productDescription)
        out.writeString(productShortDescription)
        out.writeString(ownerAddress)
        out.writeString(ownerPhone)
        out.writeInt(if (needVehicleDetails) 1 else 0)
        out.writeInt(if (stornoAvailable) 1 else 0)
        out.writeInt(if (marketable) 1 else 0)
        out.writeInt(if (availableForCorporation) 1 else 0)
        out.writeInt(if (greenWltProduct) 1 else 0)
        out.writeString(productUniquePrefix)
        out.writeInt(tokenMaxDeviceChange)
        // Each list is preceded by its size so the reader knows how many elements to create.
        out.writeInt(relatedTags.size)
        for (tag in relatedTags) {
            tag.writeToParcel(out, flags)
        }
        validityInfo.writeToParcel(out, flags)
        out.writeInt(requiredIdentifiers.size)
        for (identifier in requiredIdentifiers) {
            identifier.writeToParcel(out, flags)
        }
        // Writes 0 for a null list, or 1 followed by the size and the elements, which matches the
        // when branch in the constructor.
        if(facadeElements == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(facadeElements.size)
            for (element in facadeElements) {
                element.writeToParcel(out, flags)
            }
        }
        // The grouping fields go last, so their current values rather than their defaults reach
        // the rebuilt copy.
        out.writeString(groupName)
        out.writeInt(orderInGroup)
    }

    /**
     * Returns 0, reporting no special objects such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it; newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
