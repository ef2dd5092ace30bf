/*
 * Drives the active-parking screen through one merged stream of UiModel states built from two
 * action sources. A list load re-runs on each login-state change: it clears expired daily tickets
 * and fetches RUNNING parkings sorted newest first, or emits AuthenticationNeeded when logged out.
 * A stop sends a request, then polls the returned transaction's status through PollingHelper with
 * a predicate matching STOPPED, FAILED or STUCKED, and maps each result to a UiModel. Each flow
 * emits Loading first and turns errors into UiModel values via onErrorReturn.
 */
package com.obrevik.nmfrparking.parkinglist.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.PollingHelper
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel.ActiveParkingListLoaded
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel.AuthenticationNeeded
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel.Error
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel.ErrorStoppingDailyTicket
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel.Loading
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel.ParkingStopFailed
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel.ParkingStopped
import com.obrevik.nmfrparking.parkinglist.presentation.ActiveParkingListPresenter.UiModel.Polling
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class ActiveParkingListPresenter(
    private val interactor: ParkingListInteractor,
    private val navigator: NmfrParkingModuleNavigator
) : Presenter<UiModel> {
    /**
     * One helper serves every stop poll of this presenter, configured with a 10-second interval.
     */
    private val pollingHelper = PollingHelper(pollingIntervalInSeconds = 10)

    private fun loadParkingList(state: LoginState): Observable<UiModel> {
        return when (state) {
            is LoginState.LoggedIn -> {
                // This runs synchronously when a LoggedIn state arrives, before the list request
                // is subscribed, so expired daily tickets are dropped on every reload.
                interactor.clearDailyTickets()
                interactor.getParkingList(ParkingStatus.RUNNING)
                    .map<UiModel> { toLoadedModel(it) }
            }
            else -> Single.just<UiModel>(AuthenticationNeeded)
        }.toObservable()
    }

    private fun toLoadedModel(parkingList: List<ParkingResponse>): ActiveParkingListLoaded {
        // Sorts descending by startTime.time, so starts at 1000 and 3000 come out as 3000 then
        // 1000. Equal times keep their fetched order because the sort is stable.
        return ActiveParkingListLoaded(parkingList.sortedByDescending { it.startTime.time })
    }

    private fun toErrorModel(error: Throwable): UiModel {
        return Error(error)
    }

    /**
     * Any non-LoggedIn state emits AuthenticationNeeded without sending a request. Because the
     * caller uses flatMap on login state, each further login emission starts another stop flow.
     */
    private fun stopParkingFlow(parkingTransactionId: String, state: LoginState): Observable<UiModel> {
        return when (state) {
            is LoginState.LoggedIn ->
                interactor.stopParking(StopParkingRequest(parkingTransactionId))
                    .toObservable()
                    .flatMap(::stopParkingResult)
            else ->
                Single.just<UiModel>(AuthenticationNeeded).toObservable()
        }
    }

    // Polls the parking status until it reaches a final state.
    private fun stopParkingResult(parkingResponse: ParkingStatusResponse): Observable<UiModel> {
        // Polling uses the transaction id from the stop response, not the one the caller sent.
        // Each polled status passes through toStopModel, so intermediate statuses reach the view
        // as Polling.
        return pollingHelper.poll(
            parkingResponse.parkingTransactionId,
            interactor::getParkingStatus,
            { parkingStatusResponse ->
                parkingStatusResponse.status == ParkingStatus.STOPPED ||
                    parkingStatusResponse.status == ParkingStatus.FAILED ||
                    parkingStatusResponse.status == ParkingStatus.STUCKED
            }
        )
        .map(::toStopModel)
    }

    /**
     * STOPPED gives ParkingStopped. FAILED and STUCKED both give ParkingStopFailed carrying the
     * server's errorMessage. Any other status, for example RUNNING, gives Polling.
     */
    private fun toStopModel(parkingResponse: ParkingStatusResponse): UiModel {
        return when (parkingResponse.status) {
            ParkingStatus.STOPPED -> ParkingStopped(parkingResponse.parkingTransactionId)
            ParkingStatus.FAILED, ParkingStatus.STUCKED -> ParkingStopFailed(parkingResponse.errorMessage)
            else -> Polling
        }
    }

    private fun toStopErrorModel(parkingTransactionId: String, throwable: Throwable): UiModel {
        // Only a StemXErrorLabel with label error_parking_stop_daily_ticket takes this branch. It
        // calls removeDailyTicket for that id as a side effect inside onErrorReturn, then reports
        // ErrorStoppingDailyTicket. Every other error becomes Error.
        return if (throwable is StemXErrorLabel && throwable.label == "error_parking_stop_daily_ticket") {
            interactor.removeDailyTicket(parkingTransactionId)
            ErrorStoppingDailyTicket
        } else {
            Error(throwable)
        }
    }

    fun hasDailyTicket(parkingTransactionId: String): Boolean {
        return interactor.hasDailyTicket(parkingTransactionId)
    }

    /**
     * Triggers activeParkingListSource with Unit, which starts the login-driven load defined
     * below.
     */
    fun loadActiveParkingList() = activeParkingListSource.emit(Unit)

    fun goBack() {
        navigator.back()
    }

    fun showParkingDetails(parkingId: String) {
        navigator.parkingDetails(parkingId)
    }

    fun showSuccessfulStop(parkingTransactionId: String) {
        navigator.successfulStop(parkingTransactionId, true)
    }

    /**
     * Sends the id into stopParkingSource, whose flow emits Loading before any stop result.
     */
    fun stopParkingAction(parkingTransactionId: String) =
        stopParkingSource.send(parkingTransactionId)

    /**
     * switchMap discards an in-flight list request when login state changes, so only the latest
     * state's result is emitted. onErrorReturn emits Error and then ends that stream.
     */
    private val activeParkingListSource: Actionable<UiModel, Unit> = createActionable {
        interactor.getLoginState().switchMap(::loadParkingList)
            .onErrorReturn(::toErrorModel)
            .startWithItem(Loading)
    }

    /**
     * Built per transaction id. Unlike the list source, flatMap keeps earlier stop flows alive if
     * login state emits again. Failures from the stop call or polling reach toStopErrorModel with
     * the same id.
     */
    private val stopParkingSource: PublishActionable<UiModel, String> =
        PublishActionable { parkingTransactionId ->
            interactor.getLoginState()
                .flatMap { stopParkingFlow(parkingTransactionId, it) }
                .onErrorReturn { toStopErrorModel(parkingTransactionId, it) }
                .startWithItem(Loading)
        }

    /**
     * These delegated streams must be declared after the sources and before state, because Kotlin
     * initializes properties in declaration order and state reads them.
     */
    private val activeParkingListObservable by activeParkingListSource
    private val stopParkingObservable by stopParkingSource

    /**
     * merge interleaves both streams in arrival order without combining them, so the view renders
     * whichever event arrived last.
     */
    override val state: Observable<UiModel> = Observable.merge(
        stopParkingObservable,
        activeParkingListObservable
    )

    /**
     * Loading opens every triggered flow, and Polling marks an intermediate status seen while a
     * stop is pending.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object Polling: UiModel()
        data class ActiveParkingListLoaded(val parkingList: List<ParkingResponse>) : UiModel()
        data class ParkingStopped(val parkingTransactionId: String): UiModel()
        data class ParkingStopFailed(val errorMessage: String): UiModel()
        object AuthenticationNeeded : UiModel()
        object ErrorStoppingDailyTicket : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}
