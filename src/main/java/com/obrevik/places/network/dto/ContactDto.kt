/*
 * Holds a contact's optional name and its required list of contact details as read from JSON.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactDto constructor(
    @Json(name = "name") val name: String?,
    @Json(name = "details") val details: List<ContactDetailDto>
)
