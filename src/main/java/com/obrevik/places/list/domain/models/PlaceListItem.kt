package com.obrevik.places.list.domain.models

import com.obrevik.common.domain.model.Address
import com.obrevik.common.gallery.MediaItem
import com.obrevik.contactservice.domain.model.Contact
import com.obrevik.contactservice.domain.model.Ratings

/**
 * Place list item model.
 *
 * @property guid Identifier.
 * @property address Address of place.
 * @property name Display-name of place.
 * @property media Media of place.
 * @property ratings Ratings of place.
 * @property distanceInKm Distance to current location in Kilometer.
 * @property services Services of place.
 * @property contact Contacts of place.
 * @property isOpen True if vendor is currently open, false otherwise.
 * @property hasACoupon Boolean indicating whether there is an coupon valid for the place.
 * @property bookable Reservation status of place.
 */
data class PlaceListItem(
    val guid: String,
    val address: Address?,
    val name: String,
    val media: List<MediaItem>?,
    val ratings: Ratings?,
    val distanceInKm: Double?,
    val services: List<String>?,
    val contact: List<Contact>?,
    val isOpen: Boolean,
    val hasACoupon: Boolean,
    val bookable: Boolean
)
