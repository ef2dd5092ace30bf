package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data transfer object for the name-on-card response wrapper.
 */
@JsonClass(generateAdapter = true)
data class NameOnCardResponseWrapperDto(
    @Json(name = "meta")
    override val meta: MetaDto?,
    @Json(name = "response")
    override val response: Any?
) : ResponseWrapperDto(meta, response)
