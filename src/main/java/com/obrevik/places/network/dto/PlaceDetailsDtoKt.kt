package com.obrevik.places.network.dto

import com.obrevik.common.network.dto.toMediaItem
import com.obrevik.contactservice.domain.model.PlaceDetails

/**
 * Absent coupon and bookable flags become false, and absent media becomes an empty list. Services
 * stays null and gallery is always empty.
 */
internal fun PlaceDetailsDto.toPlaceDetails(): PlaceDetails {
    return PlaceDetails(
        id = id,
        address = address?.toAddress(),
        name = name,
        null,
        description = description,
        // Monday through Sunday
        openingHours = listOf(
            openingHours.monday.toOpeningHoursString(),
            openingHours.tuesday.toOpeningHoursString(),
            openingHours.wednesday.toOpeningHoursString(),
            openingHours.thursday.toOpeningHoursString(),
            openingHours.friday.toOpeningHoursString(),
            openingHours.saturday.toOpeningHoursString(),
            openingHours.sunday.toOpeningHoursString()
        ),
        gallery = emptyList(),
        contact = contact.mapNotNull { it.toContact() },
        ratings = ratings?.toRatings(),
        services = services,
        hasACoupon = hasACoupon ?: false,
        media = media?.map { it.toMediaItem() } ?: emptyList(),
        bookable = bookable ?: false
    )
}
