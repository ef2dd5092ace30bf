/*
 * Drives the wallet item's card state. Each load emits LoadingSuperShopCard, then asks for the HCE
 * card from the SDK and falls back to the stored card when there is none. When either card exists,
 * its credit balance is fetched before SuperShopCardLoaded is emitted; otherwise the result is
 * NoSuperShopCardAvailable. The state comes from an actionable built with createActionable, and
 * dispose resets the interactor and then emits Unit into it. The open methods forward straight to
 * the module navigator.
 */
package com.obrevik.supershop.wallet.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.toSuperShopCard
import com.obrevik.supershop.wallet.domain.SuperShopWalletItemInteractor
import io.reactivex.rxjava3.core.Observable
import com.gojuno.koptional.Some

class SuperShopWalletItemPresenter(
    private val interactor: SuperShopWalletItemInteractor,
    private val navigator: SuperShopModuleNavigator,
) : Presenter<SuperShopWalletItemPresenter.UiModel> {

    sealed class UiModel {
        object LoadingSuperShopCard : UiModel()
        object NoSuperShopCardAvailable : UiModel()

        data class SuperShopCardLoaded(val superShopCard: SuperShopCard) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    private val cardActionable = createActionable<UiModel> {
        // Card lookup errors become UiModel.Error, while balance errors are already absorbed in
        // loadCreditBalance and never reach this point.
        getStoredSuperShopCard()
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.LoadingSuperShopCard)
    }

    override val state by cardActionable

    fun dispose() {
        interactor.dispose()

        cardActionable.emit(Unit)
    }

    /**
     * Reached only when the HCE lookup yields no card.
     */
    private fun loadStoredSuperShopCard(): Observable<UiModel> = interactor.getStoredSuperShopCard()
            .toObservable()
            .flatMap {
                // A Some result goes on to load its card's balance; any other result ends with
                // NoSuperShopCardAvailable.
                if (it is Some) {
                    loadCreditBalance(it.value)
                } else {
                    Observable.just(UiModel.NoSuperShopCardAvailable)
                }
            }

    // Prefers the HCE card and falls back to the stored card
    private fun getStoredSuperShopCard(): Observable<UiModel> = interactor.getHceToken()
        .toObservable()
        .flatMap {
            if (it is Some) {
                loadCreditBalance(toSuperShopCard(it.value))
            } else {
                loadStoredSuperShopCard()
            }
        }

    /**
     * A balance failure still yields SuperShopCardLoaded with the card unchanged; a success with a
     * null response sets creditBalance to null.
     */
    private fun loadCreditBalance(superShopCard: SuperShopCard) = interactor.getCreditBalance().toObservable()
        .map { UiModel.SuperShopCardLoaded(superShopCard.copy(creditBalance = it.response?.balance)) }
        .onErrorReturn { UiModel.SuperShopCardLoaded(superShopCard) }

    fun openDetails() {
        navigator.details()
    }

    fun openDownloadHceCard() {
        navigator.downloadHceCard()
    }

    fun openEnrollForm() {
        navigator.enrollForm()
    }
}
