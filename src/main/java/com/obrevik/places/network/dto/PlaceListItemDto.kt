/*
 * Describes one place entry in a list result, as Moshi reads it. Only placeGuid and name are
 * required, so every other key may be missing or null.
 */
package com.obrevik.places.network.dto

import com.obrevik.common.network.dto.MediaItemDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * distanceInKm is typed Any?, so Moshi keeps whatever JSON value arrives, for example a Double for
 * a JSON number.
 */
@JsonClass(generateAdapter = true)
data class PlaceListItemDto(
    @Json(name = "placeGuid") val id: String,
    @Json(name = "address") val address: AddressDto?,
    @Json(name = "name") val name: String,
    @Json(name = "media") val media: List<MediaItemDto>?,
    @Json(name = "rating") val ratings: RatingsDto?,
    @Json(name = "distanceInKm") val distanceInKm: Any?,
    @Json(name = "services") val services: List<String>?,
    @Json(name = "contacts") val contact: List<ContactDto>?,
    @Json(name = "open") val isOpen: Boolean?,
    @Json(name = "haveACoupon") val hasACoupon: Boolean?,
    @Json(name = "bookable") val bookable: Boolean?
)
