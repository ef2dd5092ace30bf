/*
 * Carries the ProductStatus for a ticket list fragment and parcels it by hand. writeToParcel
 * stores the enum name, and CREATOR reads it back with valueOf, so the two sides must match.
 */
package com.obrevik.nmfrticket.ticketlist.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.obrevik.nmfrticket.domain.model.ProductStatus

/**
 * Data for ticket list fragment.
 */
internal data class TicketListFragmentData(val productStatus: ProductStatus) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productStatus.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TicketListFragmentData> {
            // The !! and valueOf throw if the string is missing or no longer names a ProductStatus
            // constant.
            override fun createFromParcel(parcel: Parcel) =
                TicketListFragmentData(ProductStatus.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<TicketListFragmentData?> = arrayOfNulls(size)
        }
    }
}
