/*
 * Moshi wire shape of one menu entry: the JSON keys id, name and label map to these fields, and
 * only label may be null.
 */
package com.obrevik.smartcity.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicMenuItemDto(@Json(name = "id") val typeId: String,
                              @Json(name = "name") val menuName: String,
                              @Json(name = "label") val menuLabel: String?)
