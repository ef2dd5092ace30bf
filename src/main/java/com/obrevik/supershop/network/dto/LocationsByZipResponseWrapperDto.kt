package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Locations By Zip Response Wrapper DTO
 */

/**
 * Response wrapper for locations by zip endpoint.
 */
@JsonClass(generateAdapter = true)
data class LocationsByZipResponseWrapperDto(
    @Json(name = "meta")
    override val meta: MetaDto?,

    @Json(name = "response")
    override val response: Any?
) : ResponseWrapperDto(meta, response)
