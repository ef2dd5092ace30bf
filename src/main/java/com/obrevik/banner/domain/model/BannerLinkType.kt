/*
 * Kinds of link a banner can carry: a web URL or a deep link.
 */
package com.obrevik.banner.domain.model

enum class BannerLinkType {
    URL, DEEP_LINK
}
