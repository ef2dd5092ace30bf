/*
 * Holds a geometry type name and its coordinates, nested three lists deep.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeometryDto(
    val type: String,
    val coordinates: List<List<List<Double>>>
)
