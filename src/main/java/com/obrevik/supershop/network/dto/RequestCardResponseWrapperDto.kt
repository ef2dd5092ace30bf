/*
 * Wrapper for a request-card reply. response defaults to null when the JSON omits it, and it is
 * converted later by toResponseWrapper.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCardResponseWrapperDto(
    @Json(name = "meta") override val meta: MetaDto?,
    @Json(name = "response") override val response: Any? = null
) : ResponseWrapperDto(meta, response)
