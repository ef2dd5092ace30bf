/*
 * Drives the vignette buy screen by turning the login state into a vehicle list for display and
 * forwarding user actions to navigators. On login the vehicles are fetched, trucks and buses are
 * dropped and the rest are sorted; logged-out users get an empty list, and a failure becomes
 * ErrorVehicle. The resulting stream is exposed as state, and refreshVehicles emits into the same
 * actionable that builds it.
 */
package com.obrevik.nmfrvignette.vignettebuy.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrvignette.NmfrVignetteModuleInternalNavigator
import com.obrevik.nmfrvignette.domain.model.MotorwayVignetteTypeResponse
import com.obrevik.nmfrvignette.vignettebuy.domain.NmfrVignetteBuyInteractor
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import javax.inject.Inject

@ScreenScope
class NmfrVignetteBuyPresenter @Inject constructor(
    private val interactor: NmfrVignetteBuyInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val vehicleNavigator: NmfrVehicleModuleNavigator,
    private val vignetteModuleNavigator: NmfrVignetteModuleInternalNavigator
) : Presenter<NmfrVignetteBuyPresenter.UiModel> {

    sealed class UiModel {

        object Loading : UiModel()

        object AuthenticationNeeded : UiModel()

        object LoadingVehicles : UiModel()

        data class VehicleListLoaded(
            val vehicleList: List<NmfrVehicle>
        ) : UiModel()

        @Suppress("REDUNDANT_MODIFIER")
        class Error protected constructor() : UiModel() {
            /**
             * Set only from inside Error or a subclass; equals, hashCode and toString all read it,
             * so calling them before it is set throws UninitializedPropertyAccessException.
             */
            lateinit var throwable: Throwable
                protected set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false
                return throwable == other.throwable
            }

            override fun hashCode(): Int = throwable.hashCode()

            override fun toString(): String = "Error(throwable=$throwable)"
        }

        data class ErrorVehicle(
            val throwable: Throwable
        ) : UiModel()

    }

    /**
     * Emits LoadingVehicles first on subscription; an error from either the login stream or a
     * fetch is turned into a single ErrorVehicle, after which this chain completes.
     */
    private val vehicleListActionable: Actionable<UiModel, Unit> =
        createActionable {
            // switchMap cancels a vehicle request started for an earlier login emission, so
            // results arrive only from the latest request.
            interactor.loginState
                .switchMap {
                    // Only a LoggedIn emission triggers a fetch; with the default interactor each
                    // read of vehicles starts a new request.
                    if (it is LoginState.LoggedIn) {
                        // Keeps all but trucks and buses, then sorts by a key of 0 for a default
                        // vehicle or 1 otherwise, followed by the name. A default Zed gives 0Zed
                        // and Alpha gives 1Alpha, so Zed comes first; String.compareTo is
                        // case-sensitive, so Bmw sorts before audi.
                        interactor.vehicles
                            .map<UiModel> { vehicles ->
                                // Default vehicle first, the rest ordered by name
                                UiModel.VehicleListLoaded(vehicles.filterNot { vehicle ->
                                    vehicle.vehicleType == NmfrVehicleType.TRUCK ||
                                        vehicle.vehicleType == NmfrVehicleType.BUS
                                }.sortedWith { left, right ->
                                    ((if (left.isDefault) "0" else "1") + left.name).compareTo(
                                        (if (right.isDefault) "0" else "1") + right.name
                                    )
                                })
                            }
                            .toObservable()
                    } else {
                        // Logged-out users get an empty list rather than an error, which clears
                        // any list shown before logout.
                        Observable.just(UiModel.VehicleListLoaded(emptyList()))
                    }
                }
                .onErrorReturn { UiModel.ErrorVehicle(it) }
                .startWithItem(UiModel.LoadingVehicles)
        }

    private val vehicleListObservable: Observable<UiModel> by vehicleListActionable

    override val state: Observable<UiModel> = vehicleListObservable

    fun refreshVehicles() = vehicleListActionable.emit(Unit)

    fun openLogin() {
        userModuleNavigator.openLogin()
    }

    fun addVehicle() {
        vehicleNavigator.addNewVehicle(true)
    }

    fun openPurchaseSummary(vignette: MotorwayVignetteTypeResponse, vehicle: NmfrVehicle, validationDate: Date) {
        vignetteModuleNavigator.vignettePurchaseSummary(vignette, vehicle, validationDate)
    }

    /**
     * Passes the vehicle type on in its toString form; the selected vignette type may be null.
     */
    fun openVignetteTypeSelector(vehicleType: NmfrVehicleType, vehicleId: String, selectedVignetteType: String?) {
        with(vignetteModuleNavigator) {
            vignetteTypeSeletor(
                vehicleType = vehicleType.toString(),
                vehicleId = vehicleId,
                vignetteType = selectedVignetteType
            )
        }
    }

}
