/*
 * Data contract for the article list screen: category names and article items, each delivered once
 * as an Rx Single.
 */
package com.obrevik.article.list.domain

import com.obrevik.common.domain.model.ArticleListItem
import io.reactivex.rxjava3.core.Single

interface ArticleListInteractor {
    fun loadCategories(): Single<List<String>>
    fun loadArticles(
        type: String,
        selectedCategories: List<String?>,
    ): Single<List<ArticleListItem>>
}
