/*
 * Holds one message for the domain layer and makes it Parcelable by hand; writeToParcel and
 * createFromParcel must keep the same field order and encodings, because the parcel carries no
 * field names.
 */
package com.obrevik.messaging.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MessageItem(
    val id: String?,
    val title: String,
    val message: String,
    val sender: String,
    val date: Date,
    val isRead: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(sender)
        parcel.writeSerializable(date)
        // The boolean is stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if(isRead) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            // Only id may come back null; a null title, message or sender throws a
            // NullPointerException through the non-null assertions.
            return MessageItem(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MessageItem?> {
            return arrayOfNulls(size)
        }
    }

}
