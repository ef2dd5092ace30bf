/*
 * Holds general settings. defaultCurrency becomes "HUF" when the key is absent from the JSON.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeneralDto(
        @Json(name = "defaultCurrency")val defaultCurrency: String? = "HUF"
)
