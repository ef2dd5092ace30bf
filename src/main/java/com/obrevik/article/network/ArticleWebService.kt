package com.obrevik.article.network

import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.network.dto.ArticleListItemDto
import com.obrevik.common.network.dto.CategoryResultsDto
import com.obrevik.common.network.dto.PagedListDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for communicating with articles service.
 */
interface ArticleWebService {

    /**
     * See [ArticleService.getCategories].
     */
    @GET("article/news/categories")
    fun getCategories(
        @Header("Authorization") authorization: String
    ): Single<CategoryResultsDto>

    /**
     * See [ArticleService.getArticle].
     */
    @GET("article/{articleId}")
    fun getArticle(
        @Header("Authorization") authorization: String,
        @Path("articleId") id: String
    ): Single<ArticleDto>

    /**
     * See [ArticleService.getArticleList].
     */
    @GET("article/valid")
    fun getArticleList(
        @Header("Authorization") authorization: String,
        @Query("category") category: List<String?>
    ): Single<PagedListDto<ArticleListItemDto>>
}
