/*
 * Drives the payment screen by polling a purchase saga's status and turning each response into a
 * UI model. startPolling emits a (sagaId, afterPayment) pair into pollingActionable, and the state
 * stream is delegated to it. For each login state, the presenter either reports that
 * authentication is needed or polls getPurchaseStatus through PollingHelper. Polling ends when a
 * payment URL or a final status appears. toModel builds each model and records its side effects:
 * tokens, the last purchase and pending saga ids. paymentCompleted and the caller-set productId
 * and purchaseId are shared between polling runs and the navigation lambdas.
 */
package com.obrevik.nmfrticket.payment.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.PollingHelper
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.fep.model.ErrorTicketPurchase
import com.obrevik.common.fep.model.FEPLoading
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FailureTicketPurchase
import com.obrevik.common.fep.model.SuccessTicketPurchase
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.util.containsState
import com.obrevik.nmfrticket.R
import com.obrevik.nmfrticket.domain.model.ProductPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.TicketState
import com.obrevik.nmfrticket.domain.model.TicketStatus
import com.obrevik.nmfrticket.payment.domain.PaymentInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class PaymentPresenter(
    private val interactor: PaymentInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val navigator: NmfrTicketModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<FEPModel> {

    fun showHomeTab() = tabbedFrameModuleNavigator.homeScreen()
    fun goBack() = userModuleNavigator.back()
    fun reportUnsuccessfulPurchase(transactionResult: String, externalPaymentId: String?, productId: String?, purchaseId: String?) =
        navigator.unsuccessfulPurchase(transactionResult, externalPaymentId, productId, purchaseId)

    fun openLogin() = userModuleNavigator.openLogin()
    fun reportSuccessPurchase(
        productName: String,
        ticketsCount: Int,
        price: Double,
        purchaseId: String,
        validityStartType: String,
        productId: String?,
        lastPurchaseId: String?
    ) = navigator.successPurchase(productName, ticketsCount, price, purchaseId, validityStartType, productId, lastPurchaseId)
    fun removePendingPurchase(sagaId: String) = interactor.removePendingPurchase(sagaId)

    // Once the payment page is left, the saga stays pending until a final status is read.
    fun onPaymentRedirect(sagaId: String) = interactor.addPendingPurchase(sagaId)

    /**
     * afterPayment true means the payment page has already been left, so a waiting-for-payment
     * response no longer yields a URL or stops polling.
     */
    fun startPolling(sagaId: String, afterPayment: Boolean) {
        pollingActionable.emit(Pair(sagaId, afterPayment))
    }

    private val pollingHelper = PollingHelper(5L)

    /**
     * switchMap drops the inner stream whenever login state changes, so a logout during polling
     * cancels it and yields AuthenticationNeeded.
     */
    private val pollingActionable = Actionable<FEPModel, Pair<String, Boolean>> { sagaId ->
        interactor.loginState
            .switchMap { state ->
                if (state is LoginState.LoggedIn) {
                    // After a URL has been produced, a new start with afterPayment false reuses it
                    // instead of polling again; for example, paymentCompleted true with
                    // afterPayment false gives PaymentUrlAlreadyLoaded.
                    if (paymentCompleted && !sagaId.second)
                        Single.just(UiModel.PaymentUrlAlreadyLoaded).toObservable()
                    else
                        // Polling stops once a payment URL is available or the purchase reached a final status
                        pollingHelper.poll(sagaId.first, interactor::getPurchaseStatus) { t ->
                            t.isWaitingForPayment(sagaId.second) || t.status == TicketStatus.PURCHASED ||
                                t.status == TicketStatus.STUCKED || t.status == TicketStatus.FAILED
                        }
                            .map { sagaId toModel it }
                } else
                    Single.just(UiModel.AuthenticationNeeded as FEPModel).toObservable()
            }
            .onErrorReturn(::toErrorModel)
            .startWithItem(UiModel.Loading)
    }

    /**
     * Subscribers first get Loading and then the models built for each emitted pair. An error in
     * that chain becomes one Error model and completes the chain.
     */
    override val state: Observable<FEPModel> by pollingActionable

    /**
     * Loading, PaymentSuccess, PaymentFailed and Error extend shared ticket-purchase types rather
     * than UiModel, although they are nested here.
     */
    sealed class UiModel : FEPModel() {
        object Loading : FEPLoading()
        data class PaymentUrlLoaded(val paymentUrl: String) : UiModel()
        object PaymentUrlAlreadyLoaded : UiModel()
        object Polling : UiModel()
        /**
         * navigation wraps the report call, so the report runs only when the lambda is invoked,
         * not when the model is built.
         */
        data class PaymentSuccess(
            val response: ProductPurchaseStatusResponse,
            override val messageStringId: Int?,
            override val navigation: (() -> Unit)?
        ) : SuccessTicketPurchase()
        data class PaymentFailed(
            val response: ProductPurchaseStatusResponse,
            override val messageStringId: Int?,
            override val navigation: (() -> Unit)?
        ) : FailureTicketPurchase()
        object AuthenticationNeeded : UiModel()
        object StateError : UiModel()
        data class Error(val throwable: Throwable) : ErrorTicketPurchase(throwable)
    }

    /**
     * Set only when a payment URL model is built and never reset in this class.
     */
    private var paymentCompleted = false

    /**
     * The receiver is the (sagaId, afterPayment) pair. Branches are checked in order, so
     * waiting-for-payment wins over the status checks, and any other status, such as NEW after
     * payment, gives Polling.
     */
    private infix fun Pair<String, Boolean>.toModel(v: ProductPurchaseStatusResponse): FEPModel =
        when {
            v.isWaitingForPayment(second) -> {
                paymentCompleted = true
                UiModel.PaymentUrlLoaded(v.paymentRedirectUrl ?: "")
            }
            v.status == TicketStatus.PURCHASED -> {
                // Only items that carry a token id are saved, each under its own item purchase id.
                v.items.forEach { it.tokenId?.let { tokenId -> saveToken(tokenId, it.purchaseId) } }
                // first() throws on an empty item list, and onErrorReturn then turns that into an
                // Error model.
                val productName = v.items.first().productName
                val ticketsCount = v.items.size
                // The price is the sum of all item costs; for example, items costing 25.0 and 30.0
                // give 55.0.
                val price = v.items.sumByDouble { it.costInfo }
                val purchaseId = v.items.first().purchaseId
                val validityStartType =  v.items.first().validityInfo?.validityStartType ?: ""
                interactor.saveLastPurchased(productId, this@PaymentPresenter.purchaseId)
                interactor.addPendingPurchase(first)
                UiModel.PaymentSuccess(v, R.string.payment_success_message) {
                    reportSuccessPurchase(productName, ticketsCount, price, purchaseId, validityStartType, productId, this@PaymentPresenter.purchaseId)
                }
            }
            v.status == TicketStatus.FAILED || v.status == TicketStatus.STUCKED -> {
                interactor.addPendingPurchase(first)
                // purchaseId here resolves to the presenter property, and it is read when the
                // lambda runs.
                UiModel.PaymentFailed(v, R.string.payment_failed_message) { reportUnsuccessfulPurchase(v.errorMessage, v.externalPaymentId, productId, purchaseId) }
            }
            else -> UiModel.Polling
        }

    private fun toErrorModel(e: Throwable): FEPModel = UiModel.Error(e)

    /**
     * Public and mutable. It is read when a success or failure model is built and again when its
     * navigation lambda runs.
     */
    var productId: String? = null

    var purchaseId: String? = null

    /**
     * True only when afterPayment is false, the status is NEW and states contain
     * WAITING_FOR_PAYMENT_TRANSACTION. A NEW response polled with afterPayment true therefore maps
     * to Polling.
     */
    private fun ProductPurchaseStatusResponse.isWaitingForPayment(afterPayment: Boolean): Boolean =
        !afterPayment && status == TicketStatus.NEW && containsState(
            states,
            TicketState.WAITING_FOR_PAYMENT_TRANSACTION
        )

    private fun saveToken(tokenId: String, purchaseId: String) = interactor.saveToken(tokenId, purchaseId)

}
