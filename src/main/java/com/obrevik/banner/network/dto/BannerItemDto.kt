package com.obrevik.banner.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data transfer object for the banner
 */
@JsonClass(generateAdapter = true)
data class BannerItemDto(
    @Json(name = "url")
    val linkUrl: String,
    @Json(name = "bannerImageUrl")
    val imageUrl: String,
    @Json(name = "bannerType")
    val bannerLinkType: String?
) {
}
