/*
 * Turns article requests into a stream of UI states for the web view screen. Each public request
 * method hands its argument to an Actionable through emit. That Actionable's block runs the
 * matching interactor call and emits Loading first, then either ContentLoaded or Error. The
 * outputs of both Actionables are merged into state.
 */
package com.obrevik.webview.webview.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.webview.webview.domain.WebViewInteractor
import io.reactivex.rxjava3.core.Observable

class WebViewPresenter(private val interactor: WebViewInteractor) :
    Presenter<WebViewPresenter.UiModel> {
    sealed class UiModel {
        object Loading : UiModel()
        data class ContentLoaded(val articleContent: String) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * A failure becomes an Error model instead of ending the stream, and an article with null
     * content is shown as an empty string.
     */
    private val contentByIdActionable = Actionable<UiModel, String> {
        interactor.getContent(it)
            .map<UiModel> { UiModel.ContentLoaded(it.content ?: "") }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    /**
     * An absent group result (None) also yields ContentLoaded with empty content, not an Error.
     */
    private val contentByGroupActionable = Actionable<UiModel, String>{
        interactor.getContentByGroup(it)
            .map<UiModel> { UiModel.ContentLoaded(it.toNullable()?.content ?: "") }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    fun getContentById(contentId: String): Actionable<UiModel, String> =
        contentByIdActionable.emit(contentId)

    private val getContentByIdObservable by contentByIdActionable

    fun getContentByGroup(groupLabel: String): Actionable<UiModel, String> =
        contentByGroupActionable.emit(groupLabel)

    private val getContentByGroupObservable by contentByGroupActionable

    /**
     * Updates from both lookups share this one stream and are interleaved in the order they
     * arrive.
     */
    override val state: Observable<UiModel> = Observable.merge(
        getContentByIdObservable,
        getContentByGroupObservable
    )
}
