package com.obrevik.article.network

import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.network.dto.ArticleListItemDto
import com.obrevik.common.network.dto.CategoryResultsDto
import com.obrevik.common.network.dto.PagedListDto
import io.reactivex.rxjava3.core.Single

/**
 * Communicates with article provider.
 */
interface ArticleService {

    /**
     * Returns a list of all categories.
     */
    fun getCategories(): Single<CategoryResultsDto>

    /**
     * Returns an article.
     */
    fun getArticle(id: String): Single<ArticleDto>

    /**
     * Returns a list of articles by category.
     */
    fun getArticleList(selectedCategories: List<String?>): Single<PagedListDto<ArticleListItemDto>>
}
