/*
 * Defines the domain calls that load one article, either by content id or by group label, where
 * the group result may be absent.
 */
package com.obrevik.webview.webview.domain

import com.obrevik.common.domain.model.Article
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Optional

interface WebViewInteractor {
    fun getContent(contentId: String): Single<Article>
    fun getContentByGroup(groupLabel: String): Single<Optional<Article>>
}
