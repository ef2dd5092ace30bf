/*
 * Declares the Retrofit calls that upload and delete survey media items. Each call takes the full
 * Authorization header value from its caller.
 */
package com.obrevik.media.network

import com.obrevik.common.network.dto.MediaAssetDto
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

interface DocumentModifyWebService {
    /**
     * Sent as multipart form data with a mimeType part and a file part. Retrofit leaves out any
     * part whose argument is null.
     */
    @Multipart
    @POST("v4/media/survey")
    fun uploadFile(
        @Header("Authorization") authHeader: String,
        @Part("mimeType") mimeType: RequestBody?,
        @Part fileData: MultipartBody.Part?
    ): Single<MediaAssetDto>

    /**
     * Names the item by the id in the path and completes without a response body.
     */
    @DELETE("v4/media/survey/{mediaItemId}")
    fun deleteFile(
        @Header("Authorization") authHeader: String,
        @Path("mediaItemId") mediaItemId: String
    ): Completable
}
