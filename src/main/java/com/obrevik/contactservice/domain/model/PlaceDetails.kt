/*
 * Describes a place with its address, texts, contacts, ratings, services and media, and
 * round-trips it through an Android Parcel. writeToParcel and the Parcel constructor must walk the
 * fields in exactly the same order, because a Parcel stores no field names. The contact and
 * ratings fields are written with a 0/1 presence flag, and the contact and media lists are written
 * with their size first. flatContactList hands the contacts to flattenContacts to build display
 * rows.
 */
package com.obrevik.contactservice.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.obrevik.common.domain.model.Address
import com.obrevik.common.gallery.MediaItem
import com.obrevik.contactservice.util.flattenContacts

data class PlaceDetails(
    val id: String,
    val address: Address?,
    val name: String,
    val previewImageGuid: String?,
    val description: String?,
    val openingHours: List<String>,
    val gallery: List<String>,
    val contact: List<Contact>?,
    val ratings: Ratings?,
    val services: List<String>?,
    val hasACoupon: Boolean,
    val media: List<MediaItem>,
    val bookable: Boolean
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(PlaceDetails::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        if (parcel.readInt() != 0) mutableListOf<Contact>().apply {
            // This runs only when the presence flag was 1. The size written next decides how many
            // Contact records are read, so a null list stays null and an empty one comes back
            // empty.
            parcel.readInt().let { size ->
                for (j in 0 until size) {
                    add(Contact.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        if (parcel.readInt() != 0)
            Ratings.CREATOR.createFromParcel(parcel) else null,
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        mutableListOf<MediaItem>().apply {
            // The range end is evaluated once, so the size is read a single time before the loop
            // starts. Any item that reads as null is dropped rather than added.
            for (i in 0 until parcel.readInt()) {
                parcel.readParcelable<MediaItem>(PlaceDetails::class.java.classLoader)?.let {
                    add(it)
                }
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(address, flags)
        dest.writeString(name)
        dest.writeString(previewImageGuid)
        dest.writeString(description)
        dest.writeStringList(openingHours)
        dest.writeStringList(gallery)

        // Writes 0 for a null list, or 1 followed by the size and each contact, to match the
        // reader's presence check.
        if (contact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contact.size)
            contact.forEach { it.writeToParcel(dest, flags) }
        }

        if (ratings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ratings.writeToParcel(dest, flags)
        }

        dest.writeStringList(services)

        dest.writeInt(if (hasACoupon) 1 else 0)
        dest.writeInt(media.size)
        media.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (bookable) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PlaceDetails> {
        override fun createFromParcel(parcel: Parcel) = PlaceDetails(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PlaceDetails>(size)
    }
}

// Contacts flattened into list items for display.
fun PlaceDetails.flatContactList(): List<ContactDetailListItem> = contact.flattenContacts()
