/*
 * Describes the JSON for a place's full details, with @Json mapping wire keys such as placeGuid,
 * rating and contacts to the Kotlin properties. Only id, name, openingHours and contact are
 * non-null, so only those four keys must be present.
 */
package com.obrevik.places.network.dto

import com.obrevik.common.network.dto.MediaItemDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses the generated PlaceDetailsDtoJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class PlaceDetailsDto(
    @Json(name = "placeGuid") val id: String,
    @Json(name = "address") val address: AddressDto?,
    @Json(name = "name") val name: String,
    @Json(name = "media") val media: List<MediaItemDto>?,
    @Json(name = "description") val description: String?,
    @Json(name = "openingHours") val openingHours: OpeningHoursDto,
    @Json(name = "contacts") val contact: List<ContactDto>,
    @Json(name = "rating") val ratings: RatingsDto?,
    @Json(name = "services") val services: List<String>?,
    @Json(name = "haveACoupon") val hasACoupon: Boolean?,
    @Json(name = "bookable") val bookable: Boolean?
)
