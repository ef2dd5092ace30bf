package com.obrevik.webview.webview.domain

import com.obrevik.common.domain.model.Article
import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.network.dto.toArticle
import com.obrevik.contentservice.network.ContentService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import p4.b_2
import p4.c_2

internal class DefaultWebViewInteractor(private val contentService: ContentService) :
    WebViewInteractor {

    /**
     * A null result from a() is passed on to c_2.a as null instead of failing the mapping.
     */
    private fun b_2<ArticleDto>.toArticle(): b_2<Article> = c_2.a(this.a()?.toArticle())

    override fun getContent(contentId: String): Single<Article> {
        return contentService.getContent(contentId)
            .map { it.toArticle() }
            .subscribeOn(Schedulers.io())
    }

    override fun getContentByGroup(groupLabel: String): Single<b_2<Article>> {
        // lowercase() uses the invariant locale, so "News" is always sent as "news".
        return contentService.getContentByGroup(groupLabel.lowercase())
            .map { it.toArticle() }
            .subscribeOn(Schedulers.io())
    }
}
