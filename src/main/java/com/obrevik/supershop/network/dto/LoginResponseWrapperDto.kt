package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Login Response Wrapper DTO
 */

/**
 * Response wrapper for login endpoint.
 */
@JsonClass(generateAdapter = true)
data class LoginResponseWrapperDto(
    @Json(name = "meta")
    override val meta: MetaDto?,

    @Json(name = "response")
    override val response: Any?
) : ResponseWrapperDto(meta, response)
