/*
 * Holds the zone codes and zone id that Moshi reads from JSON.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertiesDto(
    val zoneCodes: List<String>,
    val zoneId: String,
)
