/*
 * Drives a vignette payment screen by turning a purchase id and an after-payment flag into a
 * stream of screen models. startPolling pushes the pair into an Actionable whose output is exposed
 * as state. Each pair starts with Loading, then follows the interactor's login state; for a
 * logged-in user it polls the purchase status through PollingHelper until the payment page can be
 * shown or a final status arrives. Responses become a redirect URL model, or success or failure
 * models that carry navigation callbacks, and errors become an Error model. urlLoaded and vignette
 * are mutable state read across these calls.
 */
package com.obrevik.nmfrvignette.payment.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.PollingHelper
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.fep.model.ErrorVignettePurchase
import com.obrevik.common.fep.model.FEPLoading
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FailureVignettePurchase
import com.obrevik.common.fep.model.SuccessVignettePurchase
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.util.containsState
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator
import com.obrevik.nmfrvignette.R
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.domain.model.VignettePaymentState
import com.obrevik.nmfrvignette.domain.model.VignettePaymentStatus
import com.obrevik.nmfrvignette.payment.domain.PaymentInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class NmfrVignettePaymentPresenter(
    private val interactor: PaymentInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val moduleNavigator: NmfrVignetteModuleInternalNavigator
) : Presenter<FEPModel> {

    /**
     * Set to true when a PaymentUrlLoaded model is built. After that, a logged-in emission with
     * afterPayment false gives PaymentUrlAlreadyLoaded instead of polling again.
     */
    private var urlLoaded: Boolean = false
    private val pollingHelper: PollingHelper = PollingHelper(5)
    /**
     * Read only when a failure model's navigation runs. If it is still null at that moment, that
     * navigation does nothing.
     */
    var vignette: PurchaseVignette? = null

    private val pollingActionable: Actionable<FEPModel, Pair<String, Boolean>> = Actionable { input ->
        input.loginStateStream().startWithItem(UiModel.Loading)
    }
    override val state by pollingActionable

    /**
     * switchMap drops the running poll whenever login state emits again, so only the latest state
     * drives polling. onErrorReturn turns a failure into a single Error model, which ends this
     * stream.
     */
    private fun Pair<String, Boolean>.loginStateStream(): Observable<FEPModel> {
        return interactor.loginState
            .switchMap { pollLoginState(this, it) }
            .onErrorReturn { toErrorModel(it) }
    }

    private fun pollLoginState(
        pair: Pair<String, Boolean>,
        loginState: LoginState
    ): Observable<FEPModel> = when (loginState) {
        is LoginState.LoggedIn -> {
            // For example, with urlLoaded true and pair ("id", false), no request is made. With
            // the flag true, polling always runs.
            if (urlLoaded && !pair.second) {
                Single.just<FEPModel>(UiModel.PaymentUrlAlreadyLoaded).toObservable()
            } else pollingHelper.poll(pair.first, interactor::getPurchaseVignetteStatus, {
                // stop polling once the payment page can be shown or the purchase reached a final status
                isAwaitingPayment(it, pair.second)
                        ||
                        it.status == VignettePaymentStatus.PURCHASED
                        || it.status in listOf(VignettePaymentStatus.STUCKED, VignettePaymentStatus.FAILED)
            }).map { toModel(pair, it) }
        }
        else -> Single.just<FEPModel>(UiModel.AuthenticationNeeded).toObservable()
    }

    /**
     * isAwaitingPayment is checked before the status. A NEW response that is waiting for a payment
     * transaction therefore yields the URL. Any other non-final status, including NEW without that
     * state, yields Polling.
     */
    private fun toModel(
        pair: Pair<String, Boolean>,
        response: MotorwayPurchaseVignetteStatusResponse
    ): FEPModel {
        return if (isAwaitingPayment(response, pair.second)) {
            urlLoaded = true
            UiModel.PaymentUrlLoaded(response.paymentRedirectUrl)
        } else {
            when (response.status) {
                VignettePaymentStatus.PURCHASED -> {
                    UiModel.PaymentSuccess(
                        response,
                        R.string.vignette_payment_success
                    ) {
                        navigateToSuccess(
                            response.item.vignetteType,
                            response.item.total,
                            response.nmfrPurchaseId,
                            response.externalPaymentId
                        )
                    }
                }
                // FAILED and STUCKED share one failure model and message. Its callback sends the
                // error message, the external payment id and the stored vignette to the failure
                // screen.
                VignettePaymentStatus.FAILED,
                VignettePaymentStatus.STUCKED -> {
                    UiModel.PaymentFailed(
                        response,
                        R.string.vignette_payment_failed
                    ) {
                        vignette?.let {
                            navigateToFailure(response.errorMessage, response.externalPaymentId, it)
                        }
                    }
                }
                else -> UiModel.Polling
            }
        }
    }

    private fun toErrorModel(throwable: Throwable): FEPModel {
        return UiModel.Error(throwable)
    }

    private fun isAwaitingPayment(
        response: MotorwayPurchaseVignetteStatusResponse,
        afterPayment: Boolean
    ): Boolean {
        // True only when all three hold: afterPayment is false, the status is NEW, and the states
        // contain WAITING_FOR_PAYMENT_TRANSACTION. When afterPayment is true, the stop condition
        // in pollLoginState comes down to PURCHASED, STUCKED or FAILED.
        return !afterPayment && response.status == VignettePaymentStatus.NEW &&
                containsState(response.states, VignettePaymentState.WAITING_FOR_PAYMENT_TRANSACTION)
    }

    fun goBack() {
        moduleNavigator.back()
    }

    fun navigateToFailure(transactionResult: String, purchaseId: String, purchaseSummary: PurchaseVignette) {
        moduleNavigator.navigateToFailed(transactionResult, purchaseId, purchaseSummary)
    }

    fun navigateToLogin() {
        userModuleNavigator.openLogin()
    }

    fun navigateToSuccess(vignetteType: String, price: Double, purchaseId: String, transactionId: String) {
        moduleNavigator.navigateToSuccess(vignetteType, price, purchaseId, transactionId)
    }

    /**
     * purchaseId is the value passed to getPurchaseVignetteStatus on each poll. afterPayment
     * decides whether the payment URL may still be shown.
     */
    fun startPolling(purchaseId: String, afterPayment: Boolean) {
        pollingActionable.emit(Pair(purchaseId, afterPayment))
    }

    /**
     * Loading, PaymentSuccess, PaymentFailed and Error are nested here but extend shared FEP base
     * types rather than UiModel. A when over UiModel therefore does not cover them.
     */
    sealed class UiModel : FEPModel() {
        object Loading : FEPLoading()
        data class PaymentUrlLoaded(val paymentUrl: String) : UiModel()
        object PaymentUrlAlreadyLoaded : UiModel()
        object Polling : UiModel()
        data class PaymentSuccess(
            val response: MotorwayPurchaseVignetteStatusResponse,
            override val messageStringId: Int?,
            override val navigation: () -> Unit
        ) : SuccessVignettePurchase()

        data class PaymentFailed(
            val response: MotorwayPurchaseVignetteStatusResponse,
            override val messageStringId: Int?,
            override val navigation: () -> Unit
        ) : FailureVignettePurchase()

        object AuthenticationNeeded : UiModel()
        object StateError : UiModel()
        data class Error(val throwable: Throwable) : ErrorVignettePurchase(throwable)
    }
}
