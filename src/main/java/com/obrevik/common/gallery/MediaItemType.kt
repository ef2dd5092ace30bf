/*
 * Holds a media type's name and optional label, which can be written to and read from a Parcel.
 */
package com.obrevik.common.gallery

import android.os.Parcel
import android.os.Parcelable

data class MediaItemType(
	val name: String?,
	val label: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(label)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MediaItemType> {
		override fun createFromParcel(parcel: Parcel): MediaItemType {
			// Reads name and then label, in the same order writeToParcel writes them; Kotlin
			// evaluates the arguments left to right.
			return MediaItemType(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<MediaItemType?> {
			return arrayOfNulls(size)
		}
	}
}
