/*
 * Fetches an article by id from ArticleService and maps the network DTO to the domain Article used
 * for display.
 */
package com.obrevik.article.detail.domain

import com.obrevik.article.network.ArticleService
import com.obrevik.common.domain.model.Article
import com.obrevik.common.makeHrefsAbsolute
import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.network.dto.toArticle

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class DefaultArticleDetailInteractor @Inject constructor(
    private val articleService: ArticleService
) : ArticleDetailInteractor {

    /**
     * Converts with toArticle, then replaces content with the result of makeHrefsAbsolute, using
     * the list item's url as the base.
     */
    private fun ArticleDto.toDetailArticle() = toArticle().copy(
        content = content.makeHrefsAbsolute(articleListItem.url)
    )

    /**
     * subscribeOn(Schedulers.io()) runs the service call and the mapping off the caller's thread.
     */
    override fun getArticle(articleId: String): Single<Article> = articleService.getArticle(articleId)
        .map { it.toDetailArticle() }
        .subscribeOn(Schedulers.io())
}
