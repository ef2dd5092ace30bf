/*
 * Holds the details of a contact answer; every field is nullable and defaults to null when left
 * out.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContactAnswerDetailsDto(
    @Json(name = "email")
    val email: String? = null,

    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,

    @Json(name = "address")
    val address: String? = null
)
