/*
 * Drives the payment-failed screen by gating two flows on the user being logged in: loading a
 * parking transaction and retrying parking. getParkingActionable and retryParking feed an id or a
 * request into one of two actionables, whose streams are merged into state. Each flow emits
 * Loading first, then data, AuthenticationNeeded or Error. The remaining methods forward to the
 * module navigators.
 */
package com.obrevik.nmfrparking.paymentfailed.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.R
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StartParkingRequest
import com.obrevik.nmfrparking.paymentfailed.domain.PaymentFailedInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class PaymentFailedPresenter(
    private val interactor: PaymentFailedInteractor,
    private val navigator: NmfrParkingModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<PaymentFailedPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        data class DataLoaded(val response: ParkingResponse) : UiModel()
        object AuthenticationNeeded : UiModel()
        object StateError : UiModel()
        data class ParkingStarted(val response: ParkingStatusResponse) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * switchMap drops an in-flight load when login state emits again, so a logout during the
     * request yields AuthenticationNeeded rather than stale data. Any error becomes an Error item,
     * after which this stream completes.
     */
    private val getParkingActionable: Actionable<UiModel, String> = Actionable { id ->
        interactor
            .getLoginState()
            .switchMap {
                // The as UiModel casts widen both branches to one type, so the when expression
                // yields a Single<UiModel> for toObservable.
                when (it) {
                    is LoginState.LoggedIn -> interactor.getParking(id).map { parking ->
                        UiModel.DataLoaded(
                            parking
                        ) as UiModel
                    }
                    else -> Single.just(UiModel.AuthenticationNeeded as UiModel)
                }.toObservable()
            }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    private val retryParkingActionable: PublishActionable<UiModel, StartParkingRequest> =
        PublishActionable { startParkingRequest ->
            interactor
                .getLoginState()
                .flatMap {
                    when (it) {
                        is LoginState.LoggedIn -> interactor.startParking(startParkingRequest).map { response ->
                            UiModel.ParkingStarted(
                                response
                            ) as UiModel
                        }
                        else -> Single.just(UiModel.AuthenticationNeeded as UiModel)
                    }.toObservable()
                }
                .onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
        }

    private val getParkingSubject by getParkingActionable
    private val retryParkingSubject by retryParkingActionable

    /**
     * Combines both flows so the fragment renders load and retry results through one subscription.
     */
    override val state: Observable<UiModel> =
        Observable.merge(getParkingSubject, retryParkingSubject)

    fun getParkingActionable(id: String): Actionable<UiModel, String> {
        return getParkingActionable.emit(id)
    }

    fun showNotice() {
        tabbedFrameModuleNavigator.showMessage(R.string.menuItemNmfrParking)
    }

    fun navigateToLogin() {
        userModuleNavigator.openLogin()
    }

    fun navigateToPayment(
        parkingTransactionId: String,
        billingId: String,
        amount: Long
    ) {
        navigator.navigateToPayment(parkingTransactionId, billingId, amount)
    }

    /**
     * Packs the two ids into a StartParkingRequest and sends it. For a logged-in user, state then
     * emits Loading followed by ParkingStarted or Error.
     */
    fun retryParking(parkingTransactionId: String, billingId: String): PublishActionable<UiModel, StartParkingRequest> =
        retryParkingActionable.send(StartParkingRequest(parkingTransactionId, billingId))
}
