/*
 * Open JSON envelope that pairs a meta block with an untyped response payload, which defaults to
 * null.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class ResponseWrapperDto(
        @Json(name = "meta")
        open val meta: MetaDto?,

        @Json(name = "response")
        open val response: Any? = null
)
