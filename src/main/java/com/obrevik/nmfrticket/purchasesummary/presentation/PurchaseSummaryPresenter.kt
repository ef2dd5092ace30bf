/*
 * Builds the screen's state as one merged stream, fed by two actionables: one loads billing
 * entries and the other starts a purchase. Both read the login state first and emit
 * AuthenticationNeeded unless the user is logged in. Otherwise they call the interactor with the
 * user's external id. Each stream starts with Loading and turns an upstream error into an Error
 * item. loadData and getPurchaseActionable push inputs into these actionables, while the remaining
 * methods only delegate to navigators.
 */
package com.obrevik.nmfrticket.purchasesummary.presentation

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.emptyToNull
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.ProductPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.PurchaseProduct
import com.obrevik.nmfrticket.purchasesummary.domain.PurchaseSummaryInteractor

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.None

@ScreenScope
internal class PurchaseSummaryPresenter(
    private val interactor: PurchaseSummaryInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val billingModuleNavigator: BillingModuleNavigator,
    private val nmfrTicketModuleNavigator: NmfrTicketModuleNavigator,
) : Presenter<PurchaseSummaryPresenter.UiModel> {

    /**
     * switchMap drops a pending billing lookup when a new login state arrives, so only the latest
     * state's result reaches the screen. For example, LoggedIn followed by a logged-out state
     * yields AuthenticationNeeded and nothing from the earlier lookup.
     */
    private val loadDataActionable =
        Actionable<UiModel, Boolean> { availableForCorporation ->
            interactor.getLoginState()
                .switchMap { loginState ->
                    when (loginState) {
                        is LoginState.LoggedIn ->
                            interactor.getLastUsedBillingInfo(loginState.user.externalId)
                                // A failed lookup is treated as no last used billing info
                                .onErrorReturn {
                                    None
                                }
                                .flatMap { lastUsedBillingId ->
                                    interactor.getBillingInformation().map {
                                        // The last used id comes from a separate lookup and is not
                                        // checked against the filtered list. It may therefore name
                                        // an entry that the filter removed.
                                        UiModel.DataLoaded(
                                            // Entries with a non-empty tax id (companies) are only kept when availableForCorporation is set
                                            billingInfoList = it.filter {
                                                // Entries without a tax id always pass the filter,
                                                // whatever availableForCorporation is.
                                                availableForCorporation || it.taxId?.emptyToNull() == null
                                            },
                                            lastUsedBillingId = lastUsedBillingId.toNullable()
                                        )
                                    }
                                }
                        else -> Single.just(UiModel.AuthenticationNeeded)
                    }
                        .toObservable()
                }
                .onErrorReturn {
                    // This covers errors from getLoginState and from getBillingInformation. The
                    // lookup's own errors were already replaced by None above.
                    UiModel.Error(it)
                }
                .startWithItem(UiModel.Loading)
        }

    /**
     * Unlike loading, flatMap keeps a purchase running when the login state changes. The billing
     * id is stored only after startPurchase succeeds. If storing it fails, the stream emits Error
     * instead of PurchaseStarted, even though a response was received.
     */
    private val startPurchaseActionable =
        PublishActionable<UiModel, PurchaseProduct> {
            interactor.getLoginState()
                .flatMap { loginState ->
                    when (loginState) {
                        is LoginState.LoggedIn -> interactor.startPurchase(it)
                            .flatMap { response ->
                                interactor
                                    .setLastUsedBillingInfo(loginState.user.externalId, it.billingInfoId)
                                    .toSingleDefault(Unit)
                                    .map { UiModel.PurchaseStarted(response) }
                            }
                        else -> Single.just(UiModel.AuthenticationNeeded)
                    }
                    .toObservable()
                }
                .onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
        }

    private val loadDataObservable: Observable<UiModel> by loadDataActionable

    private val startPurchaseObservable: Observable<UiModel> by startPurchaseActionable

    /**
     * Items from both streams interleave in arrival order. A Loading or Error from either stream
     * stands for the whole screen.
     */
    override val state: Observable<UiModel> =
        Observable.merge(
            startPurchaseObservable,
            loadDataObservable,
        )

    /**
     * Each call pushes a new corporation flag, so the same screen can reload with a different
     * filter.
     */
    fun loadData(availableForCorporation: Boolean): Actionable<UiModel, Boolean> =
        loadDataActionable.emit(availableForCorporation)

    fun goBack() = billingModuleNavigator.back()

    fun openLogin() = userModuleNavigator.openLogin()

    fun openBillingScreen() = billingModuleNavigator.billingList()

    /**
     * Forwards the ids unchanged. The selected owner and product may be null.
     */
    fun openPayment(
        purchaseId: String,
        transactionId: String,
        selectedOwnerId: String?,
        selectedProductId: String?,
    ) {
        nmfrTicketModuleNavigator.payment(
            purchaseId = purchaseId,
            transactionId = transactionId,
            selectedOwnerId = selectedOwnerId,
            selectedProductId = selectedProductId
        )
    }

    fun scanQr() = billingModuleNavigator.scanQrCode(null, false)

    /**
     * Sends the product into the purchase actionable and returns that actionable.
     */
    fun getPurchaseActionable(purchaseProduct: PurchaseProduct): PublishActionable<UiModel, PurchaseProduct> =
        startPurchaseActionable.send(purchaseProduct)

    /**
     * Sealed, so a when over these states must handle every subclass or include an else branch.
     */
    sealed class UiModel {

        object Loading : UiModel()

        data class DataLoaded(
            val billingInfoList: List<BillingInformation>,
            val lastUsedBillingId: String?,
        ) : UiModel()

        data class PurchaseStarted(val response: ProductPurchaseStatusResponse) : UiModel()

        object AuthenticationNeeded : UiModel()

        object StateError : UiModel()

        data class Error(val throwable: Throwable) : UiModel()
    }
}
