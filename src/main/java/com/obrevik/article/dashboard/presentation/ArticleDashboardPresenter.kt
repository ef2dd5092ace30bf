/*
 * Drives the article dashboard view. Each load() emits into the actionable, which starts a new
 * fetch whose stream first gives Loading and then Success or Error; state reads these models
 * through the actionable as a property delegate. The navigation methods open a detail page or the
 * section's tab, using the configured type and menu item.
 */
package com.obrevik.article.dashboard.presentation

import com.obrevik.article.ArticleModule
import com.obrevik.article.dashboard.domain.ArticleDashboardInteractor
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.domain.model.ArticleListItem
import com.obrevik.common.navigation.ArticleModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator

class ArticleDashboardPresenter(
    private val articleInteractor: ArticleDashboardInteractor,
    private val articleModuleNavigator: ArticleModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val configuration: ArticleModule.ModuleConfiguration
) : Presenter<ArticleDashboardPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        data class Success(val articles: List<ArticleListItem>) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * onErrorReturn turns a failed fetch into an Error item, so each fetch stream ends normally;
     * startWithItem makes Loading the first item of every fetch.
     */
    private val articleListActionable: Actionable<UiModel, Unit> = createActionable {
        articleInteractor.fetchArticles()
            .map { it.toSuccess() }
            .onErrorReturn { it.toError() }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    override val state by articleListActionable

    private fun List<ArticleListItem>.toSuccess(): UiModel =
        UiModel.Success(this)

    private fun Throwable.toError(): UiModel =
        UiModel.Error(this)

    /**
     * Every call emits again, so the articles are fetched anew instead of reusing one result.
     */
    fun load() = articleListActionable.emit(Unit)

    /**
     * Uses the configured type text, so the pushed path matches this module's detail route.
     */
    fun openArticleDetail(articleId: String) =
        articleModuleNavigator.articleItemDetail(
            type = configuration.type.text,
            itemId = articleId
        )

    fun openTab() =
        configuration.menuItem?.let { tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(it.textId) }
}
