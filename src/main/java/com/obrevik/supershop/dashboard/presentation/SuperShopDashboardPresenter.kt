/*
 * Turns the HCE token and stored-card lookups into a stream of dashboard states and routes clicks
 * to the navigator. The stream shows loading first, then checks the token; if it is not a Some,
 * the stored card decides between available and no card. An error from either lookup becomes one
 * Error state, after which the stream completes.
 */
package com.obrevik.supershop.dashboard.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.supershop.dashboard.domain.SuperShopDashboardInteractor
import io.reactivex.rxjava3.core.Observable
import com.gojuno.koptional.Some

class SuperShopDashboardPresenter(
    private val interactor: SuperShopDashboardInteractor,
    private val navigator: SuperShopModuleNavigator,
) : Presenter<SuperShopDashboardPresenter.UiModel> {

    /**
     * Error keeps the throwable, though the view handles it exactly like NoSuperShopCardAvailable.
     */
    sealed class UiModel {
        object LoadingSuperShopCard : UiModel()
        object SuperShopCardAvailable : UiModel()
        object NoSuperShopCardAvailable : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * Loading is prepended so the view has a state before either lookup returns.
     */
    private val superShopCardActionable: Actionable<UiModel, Unit> = createActionable<UiModel> {
        loadHceState()
            .onErrorReturn { throwable -> UiModel.Error(throwable) }
            .startWithItem(UiModel.LoadingSuperShopCard)
    }

    override val state by superShopCardActionable.emit(Unit)

    /**
     * Any Some counts as an available card, even when its LoyaltyCard is null; every other
     * Optional falls back to the stored card.
     */
    private fun loadHceState(): Observable<UiModel> =
        interactor
            .getHceToken()
            .toObservable()
            .flatMap { tokenResponse ->
                if (tokenResponse is Some) {
                    Observable.just<UiModel>(UiModel.SuperShopCardAvailable)
                } else {
                    loadStoredCard()
                }
            }

    /**
     * Reached only when the token is not a Some; a stored card yields the same state as a token.
     */
    private fun loadStoredCard(): Observable<UiModel> =
        interactor
            .getStoredSuperShopCard()
            .toObservable()
            .flatMap {
                // As with the token, only Some means a card; any other Optional means none.
                if (it is Some) {
                    Observable.just<UiModel>(UiModel.SuperShopCardAvailable)
                } else {
                    Observable.just<UiModel>(UiModel.NoSuperShopCardAvailable)
                }
            }

    fun openEnrollForm() {
        navigator.enrollForm()
    }

    fun openDetails() {
        navigator.details()
    }
}
