/*
 * Fetches the article list for the dashboard and trims it to the configured count. It calls the
 * service with an empty list, converts each kept DTO into the domain model, and subscribes on the
 * IO scheduler so the request runs off the caller's thread.
 */
package com.obrevik.article.dashboard.domain

import com.obrevik.article.ArticleModule
import com.obrevik.article.network.ArticleService
import com.obrevik.common.domain.model.ArticleListItem
import com.obrevik.common.network.dto.ArticleListItemDto
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.network.dto.toArticleListItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultArticleDashboardInteractor(
    private val articleService: ArticleService,
    private val configuration: ArticleModule.ModuleConfiguration
) : ArticleDashboardInteractor {
    /**
     * With 20 results and a count of 5, the first 5 are kept; with fewer results, all are kept,
     * and a count of 0 gives an empty list.
     */
    private fun toArticleListItems(dto: PagedListDto<ArticleListItemDto>): List<ArticleListItem> =
        dto.result.take(configuration.dashboardListItemCount).map { it.toArticleListItem() }

    override fun fetchArticles(): Single<List<ArticleListItem>> = articleService
        .getArticleList(emptyList())
        .map(::toArticleListItems)
        .subscribeOn(Schedulers.io())
}
