/*
 * Drives the screen shown after parking starts, exposing one merged UiModel stream built from two
 * actionables: one loads the parking transaction and one stops it. Both first read login state and
 * emit AuthenticationNeeded instead of calling the backend when the user is not LoggedIn. Stopping
 * sends the stop request, then polls the transaction status through PollingHelper until a terminal
 * status and maps each status to a UiModel. Errors are turned into UiModel values, with a STEMX
 * daily-ticket label handled separately. The remaining methods are thin navigator calls.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.PollingHelper
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import com.obrevik.nmfrparking.parkingsuccessfulstart.domain.ParkingSuccessfulStartInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class ParkingSuccessfulStartPresenter(
    private val interactor: ParkingSuccessfulStartInteractor,
    private val navigator: NmfrParkingModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<ParkingSuccessfulStartPresenter.UiModel> {
    /**
     * Every state the view renders; Polling is emitted for non-terminal statuses while a stop is
     * in progress.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object Polling : UiModel()
        data class DataLoaded(val response: ParkingResponse) : UiModel()
        object ParkingStopped : UiModel()
        data class ParkingStopFailed(val errorMessage: String) : UiModel()
        object AuthenticationNeeded : UiModel()
        object ErrorStoppingDailyTicket : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }

    /**
     * The polling interval is 10 seconds between status checks.
     */
    private val pollingHelper = PollingHelper(pollingIntervalInSeconds = 10)

    /**
     * switchMap drops any in-flight load when login state emits again, for example re-running the
     * load after logging in. Loading is emitted first, and a failure ends this chain with an Error
     * item.
     */
    private val getParkingActionable = Actionable<UiModel, String> { id ->
        interactor.getLoginState()
            .switchMap { loginState -> loadParking(id, loginState) }
            .onErrorReturn(UiModel::Error)
            .startWithItem(UiModel.Loading)
    }

    /**
     * flatMap keeps an active stop-and-poll chain running even if login state emits again.
     */
    private val stopParkingActionable = PublishActionable<UiModel, String> { parkingTransactionId ->
        interactor.getLoginState()
            .flatMap { loginState -> stopParkingFlow(parkingTransactionId, loginState) }
            .onErrorReturn { throwable ->
                // Special handling for STEMX Error daily ticket
                if (throwable is StemXErrorLabel && throwable.label == "error_parking_stop_daily_ticket") {
                    // Runs as a side effect inside onErrorReturn, before the view receives
                    // ErrorStoppingDailyTicket.
                    interactor.removeDailyTicket(parkingTransactionId)
                    UiModel.ErrorStoppingDailyTicket
                } else {
                    UiModel.Error(throwable)
                }
            }
            .startWithItem(UiModel.Loading)
    }

    private val getParkingSubject: Observable<UiModel> by getParkingActionable

    private val stopParkingSubject: Observable<UiModel> by stopParkingActionable

    /**
     * Both actionables feed one stream, so the view sees load and stop states interleaved in
     * emission order.
     */
    override val state: Observable<UiModel> = Observable.merge(
        getParkingSubject,
        stopParkingSubject
    )

    private fun loadParking(
        id: String,
        loginState: LoginState
    ): Observable<UiModel> {
        // Any state other than LoggedIn, not just a logged-out one, yields AuthenticationNeeded.
        return when (loginState) {
            is LoginState.LoggedIn -> interactor.getParking(id)
                .map<UiModel>(UiModel::DataLoaded)
            else -> Single.just<UiModel>(UiModel.AuthenticationNeeded)
        }
            .toObservable()
    }

    private fun stopParkingFlow(
        parkingTransactionId: String,
        loginState: LoginState
    ): Observable<UiModel> {
        return when (loginState) {
            is LoginState.LoggedIn -> {
                // Polling uses the transaction id from the stop response, not the id passed in.
                interactor.stopParking(StopParkingRequest(parkingTransactionId = parkingTransactionId))
                    .toObservable()
                    .flatMap { pollStopStatus(it) }
            }
            else -> Single.just<UiModel>(UiModel.AuthenticationNeeded).toObservable()
        }
    }

    private fun pollStopStatus(response: ParkingStatusResponse): Observable<UiModel> {
        // The stopResult predicate marks STOPPED, FAILED and STUCKED as terminal; every emitted
        // status is mapped through toStopUiModel.
        return pollingHelper.poll(
            referenceId = response.parkingTransactionId,
            fetchStatus = interactor::getParkingStatus,
            stopResult = { status ->
                status.status == ParkingStatus.STOPPED ||
                        status.status == ParkingStatus.FAILED ||
                        status.status == ParkingStatus.STUCKED
            }
        )
            .map { status -> status.toStopUiModel() }
    }

    /**
     * For example, a polled status of STUCKED becomes ParkingStopFailed carrying the response's
     * errorMessage, STOPPED becomes ParkingStopped, and any other status becomes Polling.
     */
    private fun ParkingStatusResponse.toStopUiModel(): UiModel {
        return when (this.status) {
            ParkingStatus.STOPPED -> UiModel.ParkingStopped
            ParkingStatus.FAILED,
            ParkingStatus.STUCKED -> UiModel.ParkingStopFailed(errorMessage)
            else -> UiModel.Polling
        }
    }

    /**
     * Re-emitting an id restarts the load chain for that id.
     */
    fun getParking(id: String) = getParkingActionable.emit(id)

    fun refreshParkingLists() {
        navigator.parkingListsReplaced(0)
    }

    fun navigateToLogin() {
        userModuleNavigator.openLogin()
    }

    fun openParkingDetails(parkingTransactionId: String) {
        navigator.parkingDetails(parkingTransactionId)
    }

    /**
     * Triggers the stop flow; its states arrive on the merged state stream.
     */
    fun stopParking(parkingTransactionId: String) = stopParkingActionable.send(parkingTransactionId)
}
