/*
 * One contact group item as read from JSON; id, isRequired and subType are all required.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactGroupItemDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "isRequired")
    val isRequired: Boolean,

    @Json(name = "subType")
    val subType: String,
)
