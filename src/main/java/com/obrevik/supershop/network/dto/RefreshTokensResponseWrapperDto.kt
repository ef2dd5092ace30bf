/*
 * Holds the meta block and the still untyped response body of a refresh-tokens reply, both
 * nullable.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokensResponseWrapperDto(
    @Json(name = "meta") override val meta: MetaDto?,
    @Json(name = "response") override val response: Any?
) : ResponseWrapperDto(meta, response)
