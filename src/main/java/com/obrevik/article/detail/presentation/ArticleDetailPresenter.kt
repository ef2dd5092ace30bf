/*
 * Presents the article detail screen as a stream of Loading, Success or Error states, and passes
 * back navigation to the navigator.
 */
package com.obrevik.article.detail.presentation

import com.obrevik.article.detail.domain.ArticleDetailInteractor
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.domain.model.Article
import com.obrevik.common.navigation.ArticleModuleNavigator

import io.reactivex.rxjava3.core.Observable

class ArticleDetailPresenter(
  private val interactor: ArticleDetailInteractor,
  private val navigator: ArticleModuleNavigator,
) : Presenter<ArticleDetailPresenter.UiModel> {

  sealed class UiModel {
    object Loading : UiModel()
    data class Success(val article: Article) : UiModel()
    data class Error(val throwable: Throwable) : UiModel()
  }

  /**
   * For an article id, emits Loading first and then Success with the article; a failed fetch
   * becomes an Error item instead of ending the stream with an error.
   */
  private val getArticleActionable: Actionable<UiModel, String> = Actionable { articleId ->
    interactor.getArticle(articleId)
      .map<UiModel>(UiModel::Success)
      .onErrorReturn(UiModel::Error)
      .toObservable()
      .startWithItem(UiModel.Loading)
  }

  fun goBack() = navigator.back()

  /**
   * The state stream comes from delegating to getArticleActionable.
   */
  override val state: Observable<UiModel> by getArticleActionable

  fun loadArticle(articleId: String) = getArticleActionable.emit(articleId)
}
