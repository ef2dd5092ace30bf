/*
 * Drives the vignette purchase summary screen by turning login state, billing data and price
 * lookups into a single stream of UiModel states. Two actionables each run their own pipeline: one
 * loads billing options and the price, and the other starts a purchase. Both re-check login and
 * report AuthenticationNeeded when the user is not logged in. Their outputs merge into state, so
 * the view sees Loading, results and errors from both flows on one stream. The navigation methods
 * only forward to the injected navigators.
 */
package com.obrevik.nmfrvignette.summary.presentation

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceRequest
import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.summary.domain.VignettePurchaseSummaryInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.None

@ScreenScope
class NmfrVignettePurchaseSummaryPresenter(
    private val interactor: VignettePurchaseSummaryInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val billingModuleNavigator: BillingModuleNavigator,
    private val nmfrVignetteModuleNavigator: NmfrVignetteModuleInternalNavigator,
) : Presenter<NmfrVignettePurchaseSummaryPresenter.UiModel> {

    /**
     * For a given price request this emits Loading first. When logged in, it fetches the last used
     * billing and then combines the billing list and the price into DataLoaded. Otherwise it emits
     * AuthenticationNeeded. switchMap drops the work still running for an older login state
     * whenever a new one arrives. Any other error becomes Error and ends that run.
     */
    private val loadDataActionable =
        Actionable<UiModel, MotorwayVignettePriceRequest> { vignettePriceRequest ->
            interactor.getLoginState()
                .switchMap { loginState ->
                    when (loginState) {
                        // A failed lookup of the last used billing falls back to none
                        is LoginState.LoggedIn -> interactor.getLastUsedBilling(loginState.user.externalId)
                            .onErrorReturn { None }
                            .flatMap { billing ->
                                Single.zip(
                                    interactor.getBillingInformation(),
                                    interactor.getVignettePrice(vignettePriceRequest)
                                ) { billingInfo, vignettePrice ->
                                    UiModel.DataLoaded(
                                        billingInfoList = billingInfo,
                                        vignettePrice = vignettePrice,
                                        lastUsedBillingId = billing.toNullable()
                                    )
                                }
                            }
                        else -> Single.just(UiModel.AuthenticationNeeded)
                    }.toObservable()
                }.onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
        }

    /**
     * Hands the request to the load actionable. The result reaches observers through state, not
     * through the return value.
     */
    fun loadData(vignettePriceRequest: MotorwayVignettePriceRequest): Actionable<UiModel, MotorwayVignettePriceRequest> {
        return loadDataActionable.emit(vignettePriceRequest)
    }

    fun goBack() {
        billingModuleNavigator.back()
    }

    fun openUserModule() {
        userModuleNavigator.openLogin()
    }

    fun openBillingModule() {
        billingModuleNavigator.addNewBilling(true)
    }

    fun openPayment(purchaseId: String, purchaseSummary: PurchaseVignette) {
        nmfrVignetteModuleNavigator.payment(purchaseId, purchaseSummary)
    }

    fun openQrScanner() {
        billingModuleNavigator.scanQrCode(null, false)
    }

    /**
     * Emits Loading, then starts the purchase for a logged-in user. The purchase's billingInfoId
     * is saved as that user's last used billing. PurchaseInfoReceived is only emitted after that
     * save completes, so a failed save surfaces as Error. Unlike the load flow, flatMap keeps
     * earlier runs alive if login state emits again.
     */
    private val startPurchaseActionable =
        PublishActionable<UiModel, PurchaseVignette> { purchaseRequest ->
            interactor.getLoginState()
                .flatMap { loginState ->
                    when (loginState) {
                        is LoginState.LoggedIn -> interactor.startPurchase(purchaseRequest)
                            .flatMap { response ->
                                interactor.setLastUsedBilling(loginState.user.externalId, purchaseRequest.billingInfoId)
                                    .toSingleDefault(Unit)
                                    .map {
                                        // toSingleDefault(Unit) turns the completion of the save
                                        // into a value, so the purchase response can be mapped
                                        // into the state here.
                                        UiModel.PurchaseInfoReceived(response)
                                    }
                            }
                        else -> Single.just(UiModel.AuthenticationNeeded)
                    }.toObservable()
                }
                .onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
        }

    private val loadDataObservable by loadDataActionable

    private val startPurchaseObservable by startPurchaseActionable

    /**
     * Both pipelines share this one stream, so its order follows emission timing. A Loading from
     * one flow can arrive after a result from the other.
     */
    override val state: Observable<UiModel> = Observable.merge(startPurchaseObservable, loadDataObservable)

    /**
     * Passes the purchase request to the publish actionable. Its states arrive through state.
     */
    fun startPurchase(purchaseRequest: PurchaseVignette): PublishActionable<UiModel, PurchaseVignette> {
        return startPurchaseActionable.send(purchaseRequest)
    }

    /**
     * These are the states the screen renders. Loading starts every run of either flow.
     */
    sealed class UiModel {
        object Loading : UiModel()

        /**
         * lastUsedBillingId is null when nothing is stored or when the lookup failed.
         */
        data class DataLoaded(
            val billingInfoList: List<BillingInformation>,
            val vignettePrice: MotorwayVignettePriceResponse,
            val lastUsedBillingId: String?,
        ) : UiModel()

        data class PurchaseInfoReceived(
            val response: MotorwayPurchaseVignetteStatusResponse,
        ) : UiModel()

        object AuthenticationNeeded : UiModel()
        object StateError : UiModel()
        /**
         * Wraps any error from either pipeline that is not otherwise handled.
         */
        data class Error(
            val throwable: Throwable,
        ) : UiModel()
    }
}
