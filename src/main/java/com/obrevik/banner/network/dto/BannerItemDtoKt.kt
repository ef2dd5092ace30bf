/*
 * Converts a banner DTO into the domain BannerItem, copying both URLs and resolving the type name
 * through BannerLinkTypeFactory, so a null or unknown type becomes DEEP_LINK.
 */
@file:JvmName("BannerItemDtoKt")

package com.obrevik.banner.network.dto

import com.obrevik.banner.domain.model.BannerItem
import com.obrevik.banner.domain.model.BannerLinkTypeFactory

fun BannerItemDto.toBannerItem(): BannerItem {
    return BannerItem(
        link = linkUrl,
        imageUrl = imageUrl,
        linkType = BannerLinkTypeFactory.fromName(bannerLinkType)
    )
}
