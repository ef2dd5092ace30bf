/*
 * Saves the last purchased owner and product pair and exposes the saving progress as a stream of
 * UI states, next to two navigation actions. Each call to saveLastPurchasedTicket emits the pair
 * into an actionable, and state is delegated to that actionable.
 */
package com.obrevik.nmfrticket.purchaseresult.presentation

import android.os.Bundle
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchaseInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class PurchaseResultPresenter(
        private val interactor: NmfrTicketLastPurchaseInteractor,
        private val navigator: NmfrTicketModuleNavigator,
        private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<PurchaseResultPresenter.UiModel> {

    sealed class UiModel {

        object Loading : UiModel()

        data class Error(val throwable: Throwable) : UiModel()

        object LastPurchasedTicketSaved : UiModel()

    }

    /**
     * For each emitted pair, the save runs on the io scheduler and its result is mapped to
     * LastPurchasedTicketSaved.
     */
    private val saveLastPurchasedTicketActionable = Actionable<UiModel, Pair<String?, String?>> { pair ->
        interactor.saveLastPurchase(pair.first, pair.second).subscribeOn(Schedulers.io())
                .map<UiModel> { UiModel.LastPurchasedTicketSaved }
                .onErrorReturn { UiModel.Error(it) }
                .toObservable()
                .startWithItem(UiModel.Loading)
    }

    override val state: Observable<UiModel> by saveLastPurchasedTicketActionable

    fun showTicketsTab(all: Boolean = true) {
        // With all true (the default) the tab is replaced without arguments. With false it gets a
        // bundle setting ARGUMENT_PRESELECTED_CHIP to 1. The successful fragment passes its
        // byValidation flag here, so a BY_VALIDATION purchase opens the tab without arguments.
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextIdReplaced(R.string.menuItemNmfrTicket, if (all) {
            null
        } else {
            Bundle().apply {
                putInt("ARGUMENT_PRESELECTED_CHIP", 1)
            }
        })
    }

    fun navigateBack() {
        navigator.navigateBackToProductOwnerList()
    }

    fun saveLastPurchasedTicket(selectedOwnerId: String?, selectedProductId: String?) = saveLastPurchasedTicketActionable.emit(selectedOwnerId to selectedProductId)
}
