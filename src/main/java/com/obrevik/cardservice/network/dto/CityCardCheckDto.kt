/*
 * Carries the city card status string from the cityCardStatus JSON key, before it is mapped to a
 * domain object.
 */
package com.obrevik.cardservice.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityCardCheckDto(
    @Json(name = "cityCardStatus") val status: String,
)
