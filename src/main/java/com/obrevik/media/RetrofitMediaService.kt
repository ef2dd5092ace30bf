/*
 * Uploads avatar images and builds Glide URLs from image identifiers, using one Retrofit instance
 * on the given base URL. uploadAvatar wraps the private uploadImage, runs the request on the io
 * scheduler and delivers the server's imageDataGuid on the Android main thread. getImageUrl turns
 * a guid into a URL under baseUrl. cacheImage attaches the user's token only to URLs that begin
 * with baseUrl, blocking the calling thread until the token-backed Single emits.
 */
package com.obrevik.media

import com.bumptech.glide.load.model.GlideUrl
import com.obrevik.common.TextRequestBodyFactory
import com.obrevik.common.buildGlideUrl
import com.obrevik.common.buildGlideUrl as buildPlainGlideUrl
import com.obrevik.common.domain.model.Media
import com.obrevik.common.media.MediaService
import com.obrevik.common.user.UserService
import com.obrevik.media.network.RetrofitNetworkMediaService
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitMediaService(
    private val baseUrl: String,
    private val userService: UserService,
    okHttpClient: OkHttpClient,
) : MediaService {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .client(okHttpClient)
        .build()

    /**
     * The authorization header comes from the caller and is passed through unchanged; userService
     * is not consulted here.
     */
    override fun uploadAvatar(media: Media, authorization: String): Single<String> =
        uploadImage(media, authorization)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Declared after uploadAvatar, but property initializers run in order during construction, so
     * this is ready before any method can call uploadImage.
     */
    private val networkMediaService: RetrofitNetworkMediaService =
        retrofit.create(RetrofitNetworkMediaService::class.java)

    private fun uploadImage(media: Media, authorization: String): Single<String> {
        // A mediaType of 0 sends an empty type field. Any other value is sent as its decimal text,
        // so 3 becomes "3".
        val mediaTypeString = when (media.mediaType) {
            0 -> ""
            else -> media.mediaType.toString()
        }
        val body = media.content.toRequestBody(
            media.contentType.toMediaType(),
            0,
            media.content.size
        )

        val part = MultipartBody.Part.createFormData("image", "image", body)
        // Only the imageDataGuid field of the server response is kept as the result.
        return networkMediaService
            .postImage(
                type = mediaTypeString,
                mimeType = TextRequestBodyFactory.toTextRequestBody(media.contentType),
                imageData = part,
                authHeader = authorization,
            )
            .map { it.imageDataGuid }
    }

    /**
     * A null URL yields null. The check is a plain string prefix match, so every URL produced by
     * getImageUrl takes the token branch.
     */
    override fun cacheImage(imageUrl: String?): GlideUrl? =
        imageUrl?.let {
            // URLs on our own server need the authorization token
            if (it.startsWith(baseUrl)) {
                // blockingGet waits on the current thread for the token. The !! throws if
                // buildGlideUrl returns null for this URL and token.
                userService.performRequestWithToken { token ->
                    Single.just(buildGlideUrl(imageUrl, token)!!)
                }
                    .blockingGet()
            } else {
                buildPlainGlideUrl(imageUrl)
            }
        }

    /**
     * No separator is inserted between baseUrl and "v1/media/". For guid "abc" the result is
     * baseUrl followed by "v1/media/abc". A null guid gives null.
     */
    override fun getImageUrl(imageDataGuid: String?): String? =
        imageDataGuid?.let { "${baseUrl}v1/media/$it" }

    /**
     * Maps the guid to its URL and returns whatever cacheImage builds for it, so a null guid
     * yields null.
     */
    override fun deleteImage(imageDataGuid: String?): GlideUrl? =
        cacheImage(getImageUrl(imageDataGuid))

}
