package com.obrevik.common.gallery

import android.os.Parcel
import android.os.Parcelable
import com.obrevik.common.MediaTypes
import com.obrevik.common.extractVideoId

data class MediaItem(
	val type: MediaItemType? = null,
	val link: String? = null,
	val title: String? = null,
	val resourceId: Int? = null,
	val aspectRatio: String? = null,

): Parcelable {

	// Extracts the YouTube video ID when the item is a YouTube link
	val youtubeId: String?
		get() = if (!link.isNullOrEmpty() && type?.name == MediaTypes.YOUTUBE.typeName)
			link.extractVideoId()
		else
			null

	// Check if it's a YouTube Shorts URL, defaulting to false if link is null or empty
	val isShorts: Boolean
		get() = link?.contains("shorts") == true

	/**
	 * Field order and the 0/1 presence flags must match createFromParcel exactly; reading is
	 * positional, so reordering or adding a field shifts every later value.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Write `type` if not null
		if (type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			type.writeToParcel(parcel, flags)
		}
		// Write other properties
		parcel.writeString(link)
		parcel.writeString(title)
		// Write `resourceId` if not null
		if (resourceId == null) {
			parcel.writeInt(0)
		} else {
			// A set resourceId takes two ints (flag, value) and a null one takes one int, so the
			// reader checks the flag first.
			parcel.writeInt(1)
			parcel.writeInt(resourceId)
		}
		parcel.writeString(aspectRatio)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MediaItem> {
		override fun createFromParcel(parcel: Parcel): MediaItem {
			return MediaItem(
				type = if (parcel.readInt() == 0) null else MediaItemType.CREATOR.createFromParcel(parcel),
				link = parcel.readString(),
				title = parcel.readString(),
				resourceId = if (parcel.readInt() == 0) null else parcel.readInt(),
				aspectRatio = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<MediaItem?> {
			return arrayOfNulls(size)
		}
	}
}
