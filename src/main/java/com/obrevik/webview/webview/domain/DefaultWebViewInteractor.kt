/*
 * Fetches articles from ContentService by id or by group label and converts the returned DTOs into
 * domain Article objects. Both calls subscribe on the io scheduler, so the request runs off the
 * caller's thread. The group lookup keeps its result wrapped in Optional, so an empty answer from
 * the service arrives as None rather than as an error.
 */
package com.obrevik.webview.webview.domain

import com.obrevik.common.domain.model.Article
import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.network.dto.toArticle
import com.obrevik.contentservice.network.ContentService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

internal class DefaultWebViewInteractor(private val contentService: ContentService) :
    WebViewInteractor {

    /**
     * A null result from toNullable() is passed on to toOptional as null instead of failing the mapping.
     */
    private fun Optional<ArticleDto>.toArticle(): Optional<Article> = this.toNullable()?.toArticle().toOptional()

    override fun getContent(contentId: String): Single<Article> {
        return contentService.getContent(contentId)
            .map { it.toArticle() }
            .subscribeOn(Schedulers.io())
    }

    override fun getContentByGroup(groupLabel: String): Single<Optional<Article>> {
        // The label is lowercased before the request, so "News" and "news" fetch the same group.
        return contentService.getArticlesByGroup(groupLabel.lowercase())
            .map { it.toArticle() }
            .subscribeOn(Schedulers.io())
    }
}
