package com.obrevik.banner.domain.model

/**
 * A banner on the dashboard: its image and where a tap leads (a web address or an app deep link).
 */
data class BannerItem(
    val link: String,
    val imageUrl: String,
    val linkType: BannerLinkType
)
