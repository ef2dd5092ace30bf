/*
 * Declares version-one Retrofit calls that post and delete media. The post path carries a type
 * segment and the delete path carries an id.
 */
package com.obrevik.media.network

import com.obrevik.media.network.dto.PostImageResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface RetrofitNetworkMediaService {

    /**
     * The type fills the path, so a type of "x" posts to v1/media/x with the mimeType and image
     * parts.
     */
    @Multipart
    @POST("v1/media/{type}")
    fun postImage(
        @Path("type") type: String,
        @Part("mimeType") mimeType: RequestBody?,
        @Part imageData: MultipartBody.Part?,
        @Header("Authorization") authHeader: String
    ): Single<PostImageResult>

    /**
     * Deletes the media named by the path id and completes with no body.
     */
    @DELETE("v1/media/{imageDataGuid}")
    fun deleteImage(
        @Path("imageDataGuid") imageDataGuid: String,
        @Header("Authorization") authHeader: String
    ): Completable
}
