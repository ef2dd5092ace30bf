@file:JvmName("MediaAssetKt")

package com.obrevik.common.domain.model

import com.obrevik.common.MediaTypes

/**
 * Builds full CDN URLs from media assets:
 * - CDN_VIDEO → videos/, CDN_DOCUMENT → docs/, everything else → images/
 * - Base differs between prod and test.
 */
fun List<MediaAsset>?.assetUrls(isProd: Boolean): List<String>? {
    // The base and every folder end in a slash, so the parts join directly as base + folder +
    // assetId.
    val baseUrl = if (isProd) "https://cdn.media.example/" else "https://cdndev.media.example/"
    fun folderFor(mediaType: MediaTypes): String = when (mediaType) {
        MediaTypes.CDN_DOCUMENT -> "docs/"
        MediaTypes.CDN_VIDEO -> "videos/"
        else -> "images/"
    }
    // A null list gives null, and an empty list gives an empty list.
    return this?.map { asset -> baseUrl + folderFor(asset.mediaType) + asset.assetId }
}

/**
 * Builds full CDN URLs from content IDs. Uses images/ or videos/ prefix.
 */
fun List<String>?.contentUrls(isProd: Boolean, isImage: Boolean = true): List<String>? {
    val baseUrl = if (isProd) "https://cdn.media.example/" else "https://cdndev.media.example/"
    val folder = if (isImage) "images/" else "videos/"
    // A null element is rendered as the text "null", and those URLs are dropped, so the output can
    // be shorter than the input.
    return this?.map { contentId -> baseUrl + folder + contentId }?.filter { !it.endsWith("/null") }
}
