/*
 * Holds one GeoJSON feature: a type string plus nested properties and geometry, all required.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FeatureDto(
    val type: String,
    val properties: PropertiesDto,
    val geometry: GeometryDto,
)
