/*
 * Declares Retrofit endpoints for the content list and for a single article, each returning an
 * RxJava Single. Both calls need the Authorization header value from the caller. Retrofit leaves
 * out a null query parameter, so the list's groupLabel and status filters can each be skipped.
 */
package com.obrevik.contentservice.network

import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.contentservice.network.dto.ContentInfoListDto

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The single-item call fills the articleId path segment with contentId.
 */
interface ContentWebService {

    /**
     * 콘텐츠 목록 요청 API
     */
    @GET("v1/content")
    fun getContentInfoList(
        @Header("Authorization") authorization: String,
        @Query("groupLabel") groupLabel: String?,
        @Query("status") status: String?
    ): Single<ContentInfoListDto>

    /**
     * 콘텐츠 개별 요청 API
     */
    @GET("v2/article/{articleId}")
    fun getContent(
        @Header("Authorization") authorization: String,
        @Path("articleId") contentId: String
    ): Single<ArticleDto>
}
