package com.obrevik.common.media

import com.obrevik.common.domain.model.Media
import com.bumptech.glide.load.model.GlideUrl
import io.reactivex.rxjava3.core.Single

/**
 * Service for media and image assets.
 */
interface MediaService {
	/**
	 * Get media URL for a [Media] object.
	 *
	 * @param media Instance of [Media]
	 * @param authorization Authorization value
	 * @return [Single] with the result string
	 */
	fun uploadAvatar(media: Media, authorization: String): Single<String>

	/**
	 * Cache image for later loading.
	 *
	 * @param imageUrl Image URL
	 * @return GlideUrl
	 */
	fun cacheImage(imageUrl: String?): GlideUrl?

	/**
	 * Get the image URL for an image data GUID.
	 *
	 * @param imageDataGuid Image data GUID
	 * @return Image URL
	 */
	fun getImageUrl(imageDataGuid: String?): String?

	/**
	 * Get the loadable image for an image data GUID; nothing is deleted.
	 *
	 * @param imageDataGuid Image data GUID
	 * @return GlideUrl of the image's URL, authorised for our own server, or null for a null GUID
	 */
	fun deleteImage(imageDataGuid: String?): GlideUrl?
}
