/*
 * Holds one image identifier read from the JSON key imageGuid, which must be present.
 */
package com.obrevik.places.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GalleryObjectDto(@Json(name = "imageGuid") val imageGuid: String)
