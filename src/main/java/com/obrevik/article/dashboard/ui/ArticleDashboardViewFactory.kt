/*
 * Holds the module configuration and media service so that callers supply only a context and a
 * presenter. Each create call builds a new ArticleDashboardView from all four.
 */
package com.obrevik.article.dashboard.ui

import android.content.Context
import com.obrevik.article.ArticleModule
import com.obrevik.article.dashboard.presentation.ArticleDashboardPresenter
import com.obrevik.common.media.MediaService

class ArticleDashboardViewFactory(
    private val configuration: ArticleModule.ModuleConfiguration,
    private val mediaService: MediaService
) {

    fun create(context: Context, presenter: ArticleDashboardPresenter): ArticleDashboardView {
        return ArticleDashboardView(context, presenter, configuration, mediaService)
    }
}
