/*
 * Maps between the wire MediaAssetDto and the domain MediaAsset, translating mediaType text to and
 * from MediaTypes constants. An unknown value in either direction falls back to image.
 */
package com.obrevik.common.network.dto

import com.obrevik.common.MediaTypes
import com.obrevik.common.domain.model.MediaAsset

fun MediaAssetDto.toMediaAsset(): MediaAsset {
    // 1. Determine ID (assetId preferred, fileId fallback)
    val id = this.assetId ?: this.fileId ?: ""
    
    // 2. Map Type String to Constant
    val type = when (this.mediaType.uppercase()) {
        "IMAGE" -> MediaTypes.CDN_IMAGE
        "VIDEO" -> MediaTypes.CDN_VIDEO
        "DOCUMENT" -> MediaTypes.CDN_DOCUMENT
        else -> MediaTypes.CDN_IMAGE
    }

    // 3. Strip dots from the extension
    val ext = this.fileExtension?.replace(".", "")

    return MediaAsset(
        assetId = id,
        mediaType = type,
        fileName = this.fileName,
        fileExtension = ext,
        deletable = this.deletable
    )
}

fun MediaAsset.toMediaAssetDto(): MediaAssetDto {
    val typeStr = when (this.mediaType) {
        MediaTypes.CDN_IMAGE -> "IMAGE"
        MediaTypes.CDN_VIDEO -> "VIDEO"
        MediaTypes.CDN_DOCUMENT -> "DOCUMENT"
        else -> "IMAGE"
    }

    // Only assetId and mediaType are carried over; fileId, fileName, fileExtension and deletable
    // take their null defaults.
    return MediaAssetDto(
        assetId = this.assetId,
        mediaType = typeStr
    )
}
