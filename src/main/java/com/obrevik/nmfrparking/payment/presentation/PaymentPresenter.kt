/*
 * Drives the payment screen. Each polling request, a transaction id paired with an afterPayment
 * flag, goes through startPolling. While the user is logged in, startPolling polls the parking
 * status until a payment URL can be shown or the parking is RUNNING or FAILED. Each status is
 * mapped to a UiModel and exposed through state, which starts with Loading. The remaining methods
 * forward navigation to the injected navigators.
 */
package com.obrevik.nmfrparking.payment.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.PollingHelper
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.util.containsState
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.domain.model.ParkingState
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.payment.domain.PaymentInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@ScreenScope
class PaymentPresenter @Inject constructor(
    private val interactor: PaymentInteractor,
    private val navigator: NmfrParkingModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<PaymentPresenter.UiModel> {

    /**
     * Set only in toUiModel when a payment URL is emitted and never reset. It therefore lasts for
     * this screen-scoped presenter's lifetime.
     */
    private var urlLoaded = false
    private val pollingHelper = PollingHelper(5)

    sealed class UiModel {

        object Loading : UiModel()
        data class PaymentUrlLoaded(val paymentUrl: String) : UiModel()
        object PaymentUrlAlreadyLoaded : UiModel()
        object Polling : UiModel()
        object PaymentSuccess : UiModel()
        object PaymentStopped : UiModel()
        object PaymentFailed : UiModel()
        object AuthenticationNeeded : UiModel()
        object StateError : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * Input is transaction id paired with afterPayment. switchMap starts a new poll per
     * loginState emission and cancels the earlier one; any error becomes Error and ends the stream.
     */
    private val startPolling = Actionable<UiModel, Pair<String, Boolean>> { input ->
        interactor.loginState
            .switchMap { pollPaymentStatus(input, it) }
            .onErrorReturn { toErrorModel(it) }
            .startWithItem(UiModel.Loading)
    }

    /**
     * Delegated to startPolling, so state carries the UiModels built by that action's lambda.
     */
    override val state: Observable<UiModel> by startPolling


    private fun pollPaymentStatus(
        input: Pair<String, Boolean>,
        loginState: LoginState
    ): ObservableSource<UiModel> {
        return when (loginState) {
            is LoginState.LoggedIn -> {
                // A repeated request before payment skips polling. For example, urlLoaded true and
                // afterPayment false gives PaymentUrlAlreadyLoaded, while afterPayment true always
                // polls.
                if (urlLoaded && !input.second)
                    Single.just<UiModel>(UiModel.PaymentUrlAlreadyLoaded).toObservable()
                // Polling ends once the payment URL can be shown or the parking is running or failed
                else pollingHelper.poll(
                    input.first,
                    interactor::getParkingStatus,
                    { canLoadPaymentUrl(it, input.second) || it.status in listOf(ParkingStatus.RUNNING, ParkingStatus.FAILED) }
                ).map { status -> toUiModel(input, status) }
            }
            else -> Single.just<UiModel>(UiModel.AuthenticationNeeded).toObservable()
        }
    }

    private fun toUiModel(input: Pair<String, Boolean>, status: ParkingStatusResponse): UiModel =
        when {
            // This is checked before the status switch, so a PREPARED status that is waiting for
            // payment becomes PaymentUrlLoaded rather than Polling. It also sets urlLoaded as a
            // side effect.
            canLoadPaymentUrl(status, input.second) -> {
                urlLoaded = true
                // A null paymentRedirectUrl throws here. onErrorReturn in startPolling turns that
                // into Error and ends the stream.
                UiModel.PaymentUrlLoaded(status.paymentRedirectUrl!!)
            }
            else -> when (status.status) {
                ParkingStatus.RUNNING -> UiModel.PaymentSuccess
                ParkingStatus.STOPPED -> UiModel.PaymentStopped
                ParkingStatus.FAILED -> UiModel.PaymentFailed
                else -> UiModel.Polling
            }
        }

    private fun toErrorModel(throwable: Throwable): UiModel {
        return UiModel.Error(throwable)
    }

    /**
     * True only before payment, and only when the status is PREPARED with
     * WAITING_FOR_PAYMENT_TRANSACTION among its states. With afterPayment true it is always false,
     * so polling stops only at RUNNING or FAILED. A STOPPED status is shown as PaymentStopped but
     * does not end the poll.
     */
    private fun canLoadPaymentUrl(
        status: ParkingStatusResponse,
        afterPayment: Boolean
    ): Boolean =
        !afterPayment &&
                status.status == ParkingStatus.PREPARED &&
                status.states.containsState(ParkingState.WAITING_FOR_PAYMENT_TRANSACTION)

    /**
     * Feeds the pair into startPolling. The second element is the afterPayment flag read by
     * canLoadPaymentUrl and by the urlLoaded check.
     */
    fun submitPollingRequest(parkingTransactionId: String, afterPayment: Boolean) {
        startPolling.emit(parkingTransactionId to afterPayment)
    }

    fun openParkingDetails(parkingId: String) {
        navigator.parkingDetails(parkingId)
    }

    fun reportPaymentFailed(parkingId: String, billingInfoId: String, sum: Long) =
        navigator.paymentFailed(parkingId, billingInfoId, sum)


    fun reportSuccessfulStart(parkingId: String) =
        navigator.successfulStart(parkingId)

    fun openTabbedFrame() {
        tabbedFrameModuleNavigator.tabbedFrameByMenuItemTextId(R.string.menuItemNmfrParking)
    }

    fun openUserModule() =
        userModuleNavigator.openLogin()


    fun goBack() {
        userModuleNavigator.back()
    }
}
