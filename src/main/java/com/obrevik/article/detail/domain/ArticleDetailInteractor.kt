/*
 * Contract for fetching one article by id as a single-value stream.
 */
package com.obrevik.article.detail.domain

import com.obrevik.common.domain.model.Article

import io.reactivex.rxjava3.core.Single

interface ArticleDetailInteractor {
    fun getArticle(articleId: String): Single<Article>
}
