/*
 * Contract for loading the short article list the dashboard shows.
 */
package com.obrevik.article.dashboard.domain

import com.obrevik.common.domain.model.ArticleListItem
import io.reactivex.rxjava3.core.Single

interface ArticleDashboardInteractor {
    fun fetchArticles(): Single<List<ArticleListItem>>
}
