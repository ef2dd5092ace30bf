/*
 * Profile status as an optional label and name, both defaulting to null.
 */
package com.obrevik.common.user.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileStatus(
    val label: String? = null,
    val name: String? = null
)
