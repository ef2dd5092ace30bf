/*
 * Credit balance reply envelope: it overrides ResponseWrapperDto's meta and response, forwards
 * both to that constructor, and keeps response untyped.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditBalanceResponseWrapperDto(
    @Json(name = "meta") override val meta: MetaDto?,
    @Json(name = "response") override val response: Any?,
) : ResponseWrapperDto(
    meta = meta,
    response = response,
)
