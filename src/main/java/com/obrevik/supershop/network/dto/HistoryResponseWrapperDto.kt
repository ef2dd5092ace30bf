/*
 * Outer envelope whose response is kept as a raw JSON value tree until parseHistoryResponseWrapper
 * types it.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryResponseWrapperDto(
    @Json(name = "meta") override val meta: MetaDto?,
    @Json(name = "response") override val response: Any?
) : ResponseWrapperDto(meta, response)
