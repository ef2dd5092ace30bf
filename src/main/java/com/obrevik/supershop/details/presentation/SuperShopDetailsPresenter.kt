/*
 * Turns interactor results into one stream of UiModel states for the SuperShop details screen and
 * forwards navigation requests. There are three actionables, for card loading, NFC activation and
 * history. Each builds a stream that starts with a loading state and turns failures into error
 * states instead of erroring, and state merges the three. The view starts work through the public
 * methods, which emit or send into the actionables. Card loading tries the HCE token first, then
 * the stored card, and adds the credit balance to either.
 */
package com.obrevik.supershop.details.presentation

import com.gojuno.koptional.Some
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.supershop.R
import com.obrevik.supershop.details.domain.SuperShopDetailsInteractor
import com.obrevik.supershop.domain.model.HistoryItem
import com.obrevik.supershop.domain.model.HistoryResponse
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.obrevik.supershop.domain.model.toSuperShopCard
import com.obrevik.supershop.network.NfcActivationLevel
import com.obrevik.supershop.network.SuperShopLoginRequiredException
import com.obrevik.supershop.network.SuperShopMaintenanceException
import io.reactivex.rxjava3.core.Observable

class SuperShopDetailsPresenter(
    private val interactor: SuperShopDetailsInteractor,
    private val navigator: SuperShopModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<SuperShopDetailsPresenter.UiModel> {

    /**
     * Every state the view can render. Loading, success and error variants are separate for the
     * card, history and NFC flows, so the view can tell which part changed.
     */
    sealed class UiModel {

        object LoadingSuperShopCard : UiModel()

        object LoadingHistory : UiModel()

        object LoadingNfcActivationLevel : UiModel()

        object NoSuperShopCardAvailable : UiModel()

        data class SuperShopCardLoaded(
            val superShopCard: SuperShopCard
        ) : UiModel()

        data class NfcActivationLevelSet(
            val nfcActivationLevel: NfcActivationLevel
        ) : UiModel()

        data class HistoryListLoaded(
            val historyList: List<HistoryItem>
        ) : UiModel()

        data class Error(val throwable: Throwable) : UiModel()

        data class NfcActivationLevelError(val throwable: Throwable) : UiModel()

        data class HistoryError(val throwable: Throwable) : UiModel()

        object ErrorUnexpectedStatus : UiModel()

        object SuperShopLoginRequired : UiModel()

        object MaintenanceInProgress : UiModel()
    }

    /**
     * Errors not handled inside hceCardObservable become UiModel.Error, for example a failing card
     * repository read. Credit balance failures never reach here because loadCardWithCreditBalance
     * swallows them.
     */
    private val getSuperShopCardActionable = createActionable<UiModel> {
        hceCardObservable
            .onErrorReturn(UiModel::Error)
            .startWithItem(UiModel.LoadingSuperShopCard)
    }

    /**
     * The completable is turned into one success item carrying the requested level, so the view
     * learns which level was applied; a failure becomes NfcActivationLevelError.
     */
    private val enableNfcCardActionable = PublishActionable<UiModel, NfcActivationLevel> { nfcActivationLevel ->
        interactor.setNfcActivationLevel(nfcActivationLevel)
            .toSingleDefault<UiModel>(UiModel.NfcActivationLevelSet(nfcActivationLevel))
            .onErrorReturn(UiModel::NfcActivationLevelError)
            .toObservable()
            .startWithItem(UiModel.LoadingNfcActivationLevel)
    }

    private val getHistoryActionable = createActionable<UiModel> {
        interactor.getHistory().toObservable()
            .map(::mapHistoryResponse)
            .onErrorReturn {
                // Login-required and maintenance exceptions get their own states; any other
                // failure becomes HistoryError carrying the throwable.
                when (it) {
                    is SuperShopLoginRequiredException -> UiModel.SuperShopLoginRequired
                    is SuperShopMaintenanceException -> UiModel.MaintenanceInProgress
                    else -> UiModel.HistoryError(it)
                }
            }
            .startWithItem(UiModel.LoadingHistory)
    }

    private val getSuperShopCardObservable by getSuperShopCardActionable
    private val enableNfcCardObservable by enableNfcCardActionable
    private val getHistoryObservable by getHistoryActionable

    /**
     * Items from the three flows interleave in arrival order, so the view must handle any UiModel
     * at any time.
     */
    override val state: Observable<UiModel> = Observable.merge(
        getSuperShopCardObservable,
        enableNfcCardObservable,
        getHistoryObservable
    )

    fun setNfcOffActionable() = enableNfcCardActionable.send(NfcActivationLevel.OFF)

    fun setNfcOnActionable() = enableNfcCardActionable.send(NfcActivationLevel.ON_WALLET_SCREEN)

    fun getHistoryActionable() = getHistoryActionable.emit(Unit)

    fun getSuperShopCardActionable() = getSuperShopCardActionable.emit(Unit)

    fun downloadHceCard() {
        navigator.downloadHceCard()
    }

    fun requestLogin() {
        navigator.login(true)
    }

    fun openSuperShopTab() {
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.supershop_tab)
    }

    /**
     * Only status 200 with a non-null response yields the history list. For example, status 200
     * with a null response and status 500 with a response both give ErrorUnexpectedStatus.
     */
    private fun mapHistoryResponse(
        response: SuperShopResponseWrapper<HistoryResponse>
    ): UiModel = response.response?.let {
        if (response.meta.status == 200) UiModel.HistoryListLoaded(it.historyItemList)
        else UiModel.ErrorUnexpectedStatus
    } ?: UiModel.ErrorUnexpectedStatus

    // Prefers the card from the HCE token and falls back to the stored card
    private val hceCardObservable: Observable<UiModel>
        get() = interactor.getHceToken()
            .toObservable()
            .flatMap {
                // A Some token is converted with toSuperShopCard. None falls back to the stored
                // card, including the None the default interactor emits on an SDK failure.
                if (it is Some) loadCardWithCreditBalance(toSuperShopCard(it.value))
                else loadCardFromStorage()
            }

    private fun loadCardFromStorage(): Observable<UiModel> =
        interactor.getSuperShopCard().toObservable()
            .flatMap {
                // With no stored card either, the flow ends with NoSuperShopCardAvailable and no
                // credit balance request is made.
                if (it is Some) loadCardWithCreditBalance(it.value)
                else Observable.just(UiModel.NoSuperShopCardAvailable)
            }

    /**
     * The card is shown even when the balance can't be fetched: a failure emits the card
     * unchanged, while a success with a null response sets creditBalance to null.
     */
    private fun loadCardWithCreditBalance(superShopCard: SuperShopCard) =
        interactor.getCreditBalance()
            .toObservable()
            .map { response ->
                UiModel.SuperShopCardLoaded(superShopCard.copy(creditBalance = response.response?.balance))
            }
            .onErrorReturn {
                UiModel.SuperShopCardLoaded(superShopCard)
            }

}
