/*
 * Drives the vehicle details screen. Each user request is sent into its own actionable stream,
 * which first checks the login state, then runs the add, update, delete or type-loading call and
 * turns the outcome into a UI model. The three streams are merged into one state stream for the
 * view. Each stream emits Loading first, then a result, AuthenticationNeeded when the user is not
 * logged in, or Error when a call fails.
 */
package com.obrevik.nmfrvehicle.vehicledetails.presentation

import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleRequest
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrvehicle.vehicledetails.domain.NmfrVehicleDetailsInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class NmfrVehicleDetailsPresenter(
    private val interactor: NmfrVehicleDetailsInteractor,
    private val navigator: NmfrVehicleModuleNavigator,
    private val userModuleNavigator: UserModuleNavigator,
) : Presenter<NmfrVehicleDetailsPresenter.UiModel> {
    // A null vehicle id adds a new vehicle, otherwise the existing one is updated
    private val saveVehicleActionable =
        PublishActionable<UiModel, Pair<String?, NmfrVehicleRequest>> { (vehicleId, request) ->
            interactor.getLoginState().flatMap {
                // Only a LoggedIn state lets the request reach the service; every other login
                // state yields AuthenticationNeeded instead.
                if (it is LoginState.LoggedIn) {
                    if (vehicleId != null) {
                        updateVehicle(vehicleId, request)
                    } else {
                        addVehicle(request)
                    }
                } else {
                    Single.just(UiModel.AuthenticationNeeded)
                }.toObservable()
            }
                .onErrorReturn { UiModel.Error(it) }
                .startWithItem(UiModel.Loading)
        }

    /**
     * Errors from the login state or the deletion are turned into an Error model, and Loading is
     * emitted ahead of anything else.
     */
    private val deleteVehicleActionable = PublishActionable<UiModel, String> { vehicleId ->
        interactor.getLoginState().flatMap {
            if (it is LoginState.LoggedIn) {
                deleteVehicle(vehicleId)
            } else {
                Single.just(UiModel.AuthenticationNeeded)
            }.toObservable()
        }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    /**
     * switchMap drops an in-flight type request when a new login state arrives, so only types for
     * the latest state are emitted.
     */
    private val getVehicleTypesActionable = createActionable<UiModel> {
        interactor.getLoginState().switchMap {
            if (it is LoginState.LoggedIn) {
                // The cast widens the mapped type to UiModel so that both branches produce the
                // same Single type.
                interactor.getVehicleTypes().map { vehicleTypesList ->
                    UiModel.VehicleTypesLoaded(types = vehicleTypesList) as UiModel
                }
            } else {
                Single.just(UiModel.AuthenticationNeeded)
            }.toObservable()
        }
            .onErrorReturn { UiModel.Error(it) }
            .startWithItem(UiModel.Loading)
    }

    private val saveVehicleObservable by saveVehicleActionable
    private val deleteVehicleObservable by deleteVehicleActionable
    private val getVehicleTypesObservable by getVehicleTypesActionable

    /**
     * Merging keeps all three flows in one stream, so a delete result can follow a type load
     * without either replacing the other.
     */
    override val state: Observable<UiModel> =
        Observable.merge(
            getVehicleTypesObservable,
            saveVehicleObservable,
            deleteVehicleObservable
        )

    /**
     * toSingleDefault turns the Completable's success into VehicleSaved, and a failed call passes
     * its error on to onErrorReturn in the actionable.
     */
    private fun addVehicle(vehicleRequest: NmfrVehicleRequest): Single<UiModel.VehicleSaved> {
        return interactor.addVehicle(vehicleRequest).toSingleDefault(UiModel.VehicleSaved)
    }

    // Clears the parking session's vehicle when it is the one deleted
    private fun deleteVehicle(vehicleId: String): Single<UiModel.VehicleDeleted> {
        // The map runs only after a successful deletion. With no session vehicle, the safe call
        // gives null, which never equals the id, so nothing is cleared.
        return interactor.deleteVehicle(vehicleId).toSingleDefault(UiModel.VehicleDeleted).map { model ->
            if (ParkingSession.vehicle?.vehicleId == vehicleId) {
                ParkingSession.vehicle = null
            }
            model
        }
    }

    private fun updateVehicle(
        vehicleId: String,
        vehicleRequest: NmfrVehicleRequest
    ): Single<UiModel.VehicleSaved> {
        return interactor.updateVehicle(
            vehicleId = vehicleId,
            vehicleRequest = vehicleRequest
        ).toSingleDefault(UiModel.VehicleSaved)
    }

    fun requestDeleteVehicle(vehicleId: String) {
        deleteVehicleActionable.send(vehicleId)
    }

    fun requestGetVehicleTypes() {
        getVehicleTypesActionable.emit(Unit)
    }

    fun navigateBack() {
        navigator.back()
    }

    fun openUserModule() {
        userModuleNavigator.openLogin()
    }

    /**
     * Hyphens are stripped from the plate before sending, so "AB-12-345" is saved as "AB12345";
     * the rest of the request is copied unchanged.
     */
    fun requestSaveVehicle(
        vehicleId: String?,
        vehicleRequest: NmfrVehicleRequest
    ) = saveVehicleActionable.send(
        Pair(
            vehicleId,
            vehicleRequest.copy(
                licensePlateNumber = vehicleRequest.licensePlateNumber.replace("-", "", ignoreCase = false)
            )
        )
    )

    /**
     * VehicleTypesLoaded and Error carry data; the other states are singletons compared by
     * identity.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object VehicleSaved : UiModel()
        object VehicleDeleted : UiModel()
        object AuthenticationNeeded : UiModel()
        data class VehicleTypesLoaded(val types: List<NmfrVehicleType>) : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}
