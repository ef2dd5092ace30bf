/*
 * Declares the Retrofit call that fetches a URL for a survey media item and returns it as a single
 * DTO.
 */
package com.obrevik.media.network

import com.obrevik.common.network.dto.MediaAssetV4UrlDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface DocumentGetWebService {
    /**
     * The caller passes the whole Authorization header value, and duration is sent as a query
     * parameter.
     */
    @GET("v4/media/survey/{mediaItemId}")
    fun getFileUrl(
        @Header("Authorization") authHeader: String,
        @Path("mediaItemId") mediaItemId: String,
        @Query("duration") duration: Int
    ): Single<MediaAssetV4UrlDto>
}
