/*
 * Drives a parking details screen: it loads one parking transaction together with its zone info,
 * and it stops a parking by polling its status until a final one is reached. Both flows first
 * check the login state and yield AuthenticationNeeded when the user is not logged in. Failures
 * are turned into UiModel values. The two flows are merged into the single state stream, and the
 * view triggers them with a transaction id through getParkingActions and getStopParkingActions.
 */
package com.obrevik.nmfrparking.parkingdetails.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.PollingHelper
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.StemXErrorLabel
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.GeoZoneInfo
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import com.obrevik.nmfrparking.parkingdetails.domain.ParkingDetailsInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class ParkingDetailsPresenter(
    private val interactor: ParkingDetailsInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val navigator: NmfrParkingModuleNavigator,
) : Presenter<ParkingDetailsPresenter.UiModel> {

    /**
     * A single helper instance is shared by every stop request made on this screen.
     */
    private val pollingHelper = PollingHelper(10)

    sealed class UiModel {
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        data class DetailsLoaded(val parkingDetails: ParkingResponse, val zone: GeoZoneInfo) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()

        object Polling : UiModel()
        object ParkingStopped : UiModel()
        data class ParkingStopFailed(val errorMessage: String) : UiModel()
        object ErrorStoppingDailyTicket : UiModel()

        object StateError : UiModel()
    }

    /**
     * switchMap drops a details load that is still running when the login state emits again, then
     * starts a fresh load for the new state.
     */
    private val parkingSource = Actionable<UiModel, String> { parkingTransactionId ->
        interactor.getLoginState().switchMap<UiModel> { state ->
            when (state) {
                is LoginState.LoggedIn -> {
                    // The zone lookup needs the zone code from the details, so the two calls run
                    // one after the other.
                    interactor.getParkingDetails(parkingTransactionId).flatMap { parkingDetails ->
                        interactor.getGeoZoneInfo(parkingDetails.zoneDetails.zoneCode).map { geoZoneInfo ->
                            UiModel.DetailsLoaded(parkingDetails, geoZoneInfo)
                        }
                    }.toObservable()
                }
                else -> {
                    Single.just(UiModel.AuthenticationNeeded).toObservable()
                }
            }
        }.onErrorReturn {
            // A failure in the login check, the details call or the zone lookup ends this flow
            // with one Error item rather than an error signal.
            UiModel.Error(it)
        }.startWithItem(UiModel.Loading)
    }

    /**
     * Unlike the details flow, this uses flatMap, so a new login state does not cancel a stop poll
     * that is already running.
     */
    private val stopParkingSource = PublishActionable<UiModel, String> { parkingTransactionId ->
        interactor.getLoginState().flatMap<UiModel> { state ->
            when (state) {
                is LoginState.LoggedIn -> {
                    // The polled id is taken from the stop response, not from the argument passed
                    // in.
                    interactor.stopParking(StopParkingRequest(parkingTransactionId))
                        .toObservable()
                        .flatMap { response ->
                            pollingHelper.poll(
                                response.parkingTransactionId,
                                { transactionId ->
                                    interactor.getParkingStatus(transactionId)
                                },
                                // polling ends once the parking reached a final status
                                {
                                    it.status == ParkingStatus.STOPPED
                                            || it.status == ParkingStatus.FAILED
                                            || it.status == ParkingStatus.STUCKED
                                }
                            ).map {
                                // Each polled status is mapped on its own, so the view sees
                                // Polling for every non-final status before the final state
                                // arrives.
                                toUiModel(it)
                            }
                        }
                }
                else -> {
                    Single.just(UiModel.AuthenticationNeeded).toObservable()
                }
            }
        }.onErrorReturn {
            // For the daily-ticket stop error, the stored daily ticket for this transaction is
            // cleared as a side effect, and the dedicated state is emitted instead of a generic
            // Error.
            if (it is StemXErrorLabel
                && it.label == "error_parking_stop_daily_ticket"
            ) {
                interactor.clearDailyTicket(parkingTransactionId)
                UiModel.ErrorStoppingDailyTicket
            } else {
                UiModel.Error(it)
            }
        }.startWithItem(UiModel.Loading)
    }

    /**
     * For example, STOPPED gives ParkingStopped; FAILED or STUCKED gives ParkingStopFailed
     * carrying the response's errorMessage; any other status gives Polling.
     */
    private fun toUiModel(value: ParkingStatusResponse) = when (value.status) {
        ParkingStatus.STOPPED -> UiModel.ParkingStopped
        ParkingStatus.FAILED, ParkingStatus.STUCKED -> UiModel.ParkingStopFailed(value.errorMessage)
        else -> UiModel.Polling
    }

    private val stopParkingObservable by stopParkingSource

    private val getParkingObservable by parkingSource

    /**
     * This must stay below both delegated properties, because their delegates are only set once
     * those declarations run during construction.
     */
    private val mergedState: Observable<UiModel> = Observable.merge(
        getParkingObservable,
        stopParkingObservable
    )

    override val state get() = mergedState

    fun getParkingActions(parkingTransactionId: String) = parkingSource.emit(parkingTransactionId)

    fun getStopParkingActions(parkingTransactionId: String) = stopParkingSource.send(parkingTransactionId)

    fun navigateToLogin() {
        userModuleNavigator.openLogin()
    }

    fun navigateToParking(parkingTransactionId: String) {
        navigator.parkingDetails(parkingTransactionId)
    }

    /**
     * Reads the same daily-ticket record that the stop flow clears when stopping fails with the
     * daily-ticket error.
     */
    fun isParkingActive(parkingTransactionId: String) = interactor.hasDailyTicket(parkingTransactionId)
}
