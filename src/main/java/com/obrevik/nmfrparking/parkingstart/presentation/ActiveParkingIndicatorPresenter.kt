/*
 * Drives an indicator of running parkings. onCreate emits Unit into the actionable, whose stream
 * follows login state and, for a logged-in user, fetches the active parking list from the
 * interactor. Results become a sealed UiModel: Loading first, then Available with a non-empty
 * list, NotAvailable for an empty list or any other login state, or Error. The state property
 * reads from the same actionable, and detail navigation is forwarded to the module navigator.
 */
package com.obrevik.nmfrparking.parkingstart.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.parkingstart.domain.NmfrParkingStartInteractor
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter.UiModel
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter.UiModel.ActiveParkingAvailable
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter.UiModel.ActiveParkingNotAvailable
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter.UiModel.Error
import com.obrevik.nmfrparking.parkingstart.presentation.ActiveParkingIndicatorPresenter.UiModel.Loading
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * With this presenter a parking is fetched, if there are any running parking.
 */
class ActiveParkingIndicatorPresenter(
    private val interactor: NmfrParkingStartInteractor,
    private val navigator: NmfrParkingModuleNavigator
) : Presenter<UiModel> {

    private val _activeParkingListActionable: Actionable<UiModel, Unit> = createActionable {
        // switchMap drops an in-flight fetch when login state changes, so logging out during
        // loading yields NotAvailable rather than a stale list.
        interactor.loginState.switchMap { state ->
            // active parking is only loaded for a logged in user
            if (state is LoginState.LoggedIn) {
                interactor.getActiveParking().map { parkingList ->
                    if (parkingList.isNotEmpty()) {
                        ActiveParkingAvailable(parkingList)
                    } else {
                        ActiveParkingNotAvailable
                    }
                }
            } else {
                // The explicit type argument lets both branches unify as Single<UiModel>.
                Single.just<UiModel>(ActiveParkingNotAvailable)
            }.toObservable()
        }.onErrorReturn {
            Error(it)
        }.startWithItem(
            Loading
        )
    }

    /**
     * List of available parking
     */
    val parkingListActionable: Actionable<UiModel, Unit>
        get() = _activeParkingListActionable

    /**
     * Delegating to the actionable means state and parkingListActionable expose one shared source.
     */
    override val state: Observable<UiModel> by _activeParkingListActionable

    /** Loads the running parkings once, for the module's reminders. */
    fun onCreate() {
        _activeParkingListActionable.emit(Unit)
    }

    fun openParkingDetails(parkingId: String) {
        navigator.parkingDetails(parkingId)
    }

    sealed class UiModel {
        object Loading : UiModel()
        data class ActiveParkingAvailable(
            val parkingList: List<ParkingResponse>
        ) : UiModel()

        object ActiveParkingNotAvailable : UiModel()

        data class Error(
            val throwable: Throwable
        ) : UiModel()
    }
}
