/*
 * Turns a nullable asset list into gallery items titled galleryName, each linked to the URL at its
 * index or an empty string; null yields null.
 */
package com.obrevik.common.gallery

import com.obrevik.common.domain.model.MediaAsset
import com.obrevik.common.domain.model.assetUrls

fun List<MediaAsset>?.toMediaItems(isProd: Boolean, galleryName: String) =
	assetUrls(isProd).let { urls -> this?.mapIndexed { index, asset ->
		MediaItem(
			type = MediaItemType(asset.mediaType.typeName),
			link = urls?.getOrNull(index) ?: "",
			title = galleryName
		)
	} }
