/*
 * Turns article and category loading for a list screen into one stream of UI states, and sends
 * article selection to navigation. Each of the two actionables wraps an Rx load that starts with
 * Loading, maps its result to a success model and turns any error into Error. Their observables
 * are merged into state. loadArticles and loadCategories emit into those actionables.
 */
package com.obrevik.article.list.presentation

import com.obrevik.article.ArticleModule
import com.obrevik.article.list.domain.ArticleListInteractor
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.domain.model.ArticleListItem
import com.obrevik.common.navigation.ArticleModuleNavigator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class ArticleListPresenter(
    private val listInteractor: ArticleListInteractor,
    private val articleModuleNavigator: ArticleModuleNavigator,
    private val configuration: ArticleModule.ModuleConfiguration,
) : Presenter<ArticleListPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        data class CategoriesLoaded(val categories: List<String>) : UiModel()
        data class Success(val articles: List<ArticleListItem>) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * The lambda gets the categories to filter by. Null entries are allowed and go to the
     * interactor unchanged, along with the configured type text.
     */
    private val articleListActionable = Actionable<UiModel, List<String?>> { categories ->
        listInteractor.loadArticles(configuration.type.text, categories)
            .map<UiModel> { articleList -> UiModel.Success(articleList) }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val articleCategoriesActionable = createActionable {
        (if (configuration.areCategoriesEnabled) {
            listInteractor.loadCategories()
        } else {
            Single.just(emptyList<String>())
        })
            .map<UiModel> { UiModel.CategoriesLoaded(it) }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val articleCategoriesObservable: Observable<UiModel> by articleCategoriesActionable
    private val articlesObservable: Observable<UiModel> by articleListActionable

    /**
     * Both streams emit Loading and Error, so a subscriber cannot tell from those states which
     * load produced them.
     */
    override val state: Observable<UiModel> = Observable.merge(articleCategoriesObservable, articlesObservable)

    fun loadArticles(categories: List<String?>) = articleListActionable.emit(categories)

    fun loadCategories() = articleCategoriesActionable.emit(Unit)

    fun openArticleDetail(articleId: String) {
        // The id is opened under the same configured type text used when loading the list.
        articleModuleNavigator.articleItemDetail(type = configuration.type.text, itemId = articleId)
    }
}
