/*
 * Turns the login state stream into screen states for the vehicle list and forwards user actions
 * to the navigators. Each login state is switched either to a vehicle load, when logged in, or to
 * an authentication prompt, so a newer state drops any load still in flight. Loading is emitted
 * first, and loaded vehicles are sorted before display. The fragment observes state and calls
 * refresh to emit on the actionable.
 */
package com.obrevik.nmfrvehicle.vehiclelist.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrvehicle.vehiclelist.domain.NmfrVehicleListInteractor
import io.reactivex.rxjava3.core.Single

class NmfrVehicleListPresenter(
    private val interactor: NmfrVehicleListInteractor,
    private val navigator: NmfrVehicleModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator
) : Presenter<NmfrVehicleListPresenter.UiModel> {

    /**
     * onErrorReturn emits a single Error item and then completes the stream, so no later login
     * state reaches it.
     */
    private val actionable: Actionable<UiModel, Unit> = createActionable {
        interactor.getLoginState()
            .switchMap { loginState ->
                when (loginState) {
                    is LoginState.LoggedIn -> loadVehicles()
                    else -> Single.just(UiModel.AuthenticationNeeded)
                }.toObservable()
            }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    override val state by actionable

    private fun loadVehicles() = interactor.getVehicles().map { it.toLoadedModel() }

    fun onAddVehicleClicked() = navigator.addNewVehicle(false)

    fun onVehicleClicked(vehicle: NmfrVehicle) = navigator.vehicleDetails(vehicle)

    fun openLogin() = userModuleNavigator.openLogin()

    fun refresh(): Actionable<UiModel, Unit> = actionable.emit(Unit)

    sealed class UiModel {

        object Loading : UiModel()

        data class VehicleListLoaded(val vehicleList: List<NmfrVehicle>) : UiModel()

        object AuthenticationNeeded : UiModel()

        data class Error(val throwable: Throwable) : UiModel()
    }

    companion object {

        // Default vehicle first, the rest ordered by name
        private fun List<NmfrVehicle>.toLoadedModel() = sortedWith(
            Comparator { vehicle1, vehicle2 ->
                val name1 = ((if (vehicle1.isDefault) "0" else "1") + vehicle1.name)
                val name2 = ((if (vehicle2.isDefault) "0" else "1") + vehicle2.name)
                // Prefixing 0 or 1 lets the flag dominate the plain string compare: a default
                // "Volvo" becomes "0Volvo" and sorts before "1Audi". Names compare
                // case-sensitively, so "Zeta" precedes "audi".
                name1.compareTo(name2)
            }
        )
            .let { UiModel.VehicleListLoaded(it) }
    }
}
