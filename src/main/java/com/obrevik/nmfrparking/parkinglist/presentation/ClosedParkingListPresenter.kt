/*
 * Builds the state for the screen that lists stopped parkings. Reading the state starts the
 * actionable built here, and load sends Unit to it. For each login-state emission, the stream
 * either fetches STOPPED parkings, sorted by end time with the latest first, or emits
 * AuthenticationNeeded. onBack and onParkingClick only forward to the navigator and do not touch
 * the state stream.
 */
package com.obrevik.nmfrparking.parkinglist.presentation

import com.obrevik.common.createActionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.parkinglist.domain.ParkingListInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@ScreenScope
class ClosedParkingListPresenter(
        private val interactor: ParkingListInteractor,
        private val navigator: NmfrParkingModuleNavigator
) : Presenter<ClosedParkingListPresenter.UiModel> {

    private val actionable = createActionable<UiModel> {
        // Each login-state emission re-resolves the list. switchMap cancels an earlier request, so
        // an older result cannot replace a newer one. Any error becomes a final Error item, and Loading
        // always comes first.
        interactor.getLoginState()
                .switchMap { state ->
                    if (state is LoginState.LoggedIn) {
                        // Only STOPPED parkings are requested. The resulting Single is turned into
                        // an Observable below, so switchMap can take either branch.
                        interactor.getParkingList(ParkingStatus.STOPPED)
                                .map {
                                    // Sorts on endTime.time with the largest value first. For
                                    // example, endTime.time values of 500 and 2000 give the order
                                    // 2000, 500.
                                    UiModel.ClosedParkingListLoaded(it.sortedByDescending { parkingResponse ->
                                        parkingResponse.endTime.time
                                    })
                                }
                    } else {
                        // The explicit UiModel type gives both branches of the if the same
                        // Single<UiModel> type before toObservable.
                        Single.just<UiModel>(UiModel.AuthenticationNeeded)
                    }.toObservable()
                }
                .onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
    }

    override val state: Observable<UiModel> by actionable

    sealed class UiModel {
        object Loading : UiModel()
        data class ClosedParkingListLoaded(val parkingList: List<ParkingResponse>) : UiModel()
        object AuthenticationNeeded : UiModel()
        /**
         * Keeps the throwable. onErrorReturn completes the stream after this item, so later login
         * changes are no longer seen.
         */
        data class Error(val throwable: Throwable) : UiModel()
    }

    fun load() = actionable.emit(Unit)

    fun onBack() {
        navigator.back()
    }

    /**
     * parkingId is passed unchanged to the details navigation.
     */
    fun onParkingClick(parkingId: String) {
        navigator.parkingDetails(parkingId)
    }
}
