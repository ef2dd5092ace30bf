package com.obrevik.common.media

import com.obrevik.common.domain.model.Media
import com.obrevik.common.network.dto.MediaAssetDto
import com.obrevik.common.network.dto.MediaAssetV4UrlDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Service for media assets and document downloads.
 */
interface DocumentService {

	/**
	 * Get Media asset data for a [Media] object.
	 *
	 * @param media Media object
	 * @return Single with [MediaAssetDto] object
	 */
	fun uploadFile(media: Media): Single<MediaAssetDto>

	/**
	 * Get asset URL for a media asset.
	 *
	 * @param assetId MediaAsset ID
	 * @param duration Duration
	 * @return Single with [MediaAssetV4UrlDto] object
	 */
	fun getAssetUrl(assetId: String, duration: Int): Single<MediaAssetV4UrlDto>

	/**
	 * Downloads the document with the given file ID.
	 *
	 * @param fileId Unique identifier
	 * @return Completable
	 */
	fun deleteFile(fileId: String): Completable
}
