/*
 * Holds six required strings describing a facade element and makes it Parcelable so it can travel
 * inside a Parcel. writeToParcel writes the fields in declaration order, and CREATOR reads them
 * back in that same order. Parcel fields carry no names, so the two sequences must stay aligned.
 */
package com.obrevik.nmfrticket.domain.model

import android.os.Parcel
import android.os.Parcelable

data class FacadeElement(
    val facadeElementId: String,
    val targetElementId: String,
    val targetElementType: String,
    val facadeElementType: String,
    val url: String,
    val uiViewData: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The fields are written in constructor order. Adding, removing or reordering a field here
     * needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(facadeElementId)
        parcel.writeString(targetElementId)
        parcel.writeString(targetElementType)
        parcel.writeString(facadeElementType)
        parcel.writeString(url)
        parcel.writeString(uiViewData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacadeElement> =
            object : Parcelable.Creator<FacadeElement> {
                // readString returns a nullable value, and each !! throws NullPointerException on
                // null. Since all six fields are written non-null, a null here means the reads and
                // writes are out of step.
                override fun createFromParcel(parcel: Parcel): FacadeElement {
                    val facadeElementId = parcel.readString()
                    val targetElementId = parcel.readString()
                    val targetElementType = parcel.readString()
                    val facadeElementType = parcel.readString()
                    val url = parcel.readString()
                    val uiViewData = parcel.readString()
                    return FacadeElement(
                        facadeElementId!!,
                        targetElementId!!,
                        targetElementType!!,
                        facadeElementType!!,
                        url!!,
                        uiViewData!!
                    )
                }

                // The framework calls newArray to get an array of the given size, with every slot
                // null until it fills them.
                override fun newArray(size: Int): Array<FacadeElement?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
