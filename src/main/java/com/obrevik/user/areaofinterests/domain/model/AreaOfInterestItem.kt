/*
 * Holds one area of interest. isSelected is mutable, unlike the other fields.
 */
package com.obrevik.user.areaofinterests.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AreaOfInterestItem(
    val id: String,
    val icon: String,
    val name: String,
    var isSelected: Boolean
)
