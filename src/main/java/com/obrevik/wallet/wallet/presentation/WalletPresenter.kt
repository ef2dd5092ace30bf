/*
 * Turns the interactor's item stream into UI states: Loading first, then Success with the items,
 * or Error with the failure.
 */
package com.obrevik.wallet.wallet.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.WalletItem
import com.obrevik.common.createActionable
import com.obrevik.wallet.wallet.domain.WalletInteractor
import javax.inject.Inject

class WalletPresenter @Inject constructor(interactor: WalletInteractor) : Presenter<WalletPresenter.UiModel> {

    private val actionable: Actionable<UiModel, Unit> = createActionable {
        // The cast widens Success to UiModel so that onErrorReturn can add an Error to the same
        // stream. After that error, the stream completes.
        interactor.walletItems.map { UiModel.Success(it) as UiModel }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    override val state by actionable

    /**
     * Emits Unit into the actionable and returns the actionable itself.
     */
    fun reload(): Actionable<UiModel, Unit> = actionable.emit(Unit)

    sealed class UiModel {
        object Loading : UiModel()
        data class Success(val items: List<WalletItem>) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}
