/*
 * Top-level GeoJSON collection: a type string and a list of features, both required.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GeoJsonDto(
    val type: String,
    val features: List<FeatureDto>,
)
