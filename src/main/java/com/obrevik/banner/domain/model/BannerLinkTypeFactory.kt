/*
 * Maps a banner type name to a link kind: only "url_banner" gives URL, while null and any other
 * name give DEEP_LINK.
 */
package com.obrevik.banner.domain.model

object BannerLinkTypeFactory {
    @JvmStatic
    fun fromName(name: String?): BannerLinkType {
        return when (name) {
            "url_banner" -> BannerLinkType.URL
            else -> BannerLinkType.DEEP_LINK
        }
    }
}
