package com.obrevik.article.detail.domain

import com.obrevik.common.domain.model.Article

import io.reactivex.rxjava3.core.y_2

interface ArticleDetailInteractor {
    /**
     * Loads a single article for the detail screen by its id.
     */
    fun getArticle(articleId: String): y_2<Article>
}
