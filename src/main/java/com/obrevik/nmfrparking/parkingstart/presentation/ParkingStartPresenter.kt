/*
 * Runs the parking start screen by turning three requests into streams of UiModel states: load the
 * user's vehicles, load zones near a GPS position, and prepare a parking. All three streams are
 * merged into one state observable. Each stream first reads the interactor's login state, and each
 * starts with its own loading item. Results and errors are mapped to UiModel subclasses. Preparing
 * a parking reads the zone, duration and vehicle from the shared ParkingSession object, so that
 * object must be filled before prepareParking is called. The remaining methods pass navigation
 * straight on to the module navigators.
 */
package com.obrevik.nmfrparking.parkingstart.presentation

import com.google.android.gms.maps.model.LatLng
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.NmfrParkingModuleNavigator
import com.obrevik.common.navigation.NmfrVehicleModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.domain.model.ZoneType
import com.obrevik.nmfrcommon.util.ParkingSession
import com.obrevik.nmfrparking.domain.model.ParkingZones
import com.obrevik.nmfrparking.domain.model.PrepareParkingRequest
import com.obrevik.nmfrparking.domain.model.PrepareParkingResponse
import com.obrevik.nmfrparking.parkingstart.domain.NmfrParkingStartInteractor
import com.obrevik.nmfrparking.util.roundTo
import io.reactivex.rxjava3.core.Observable
import java.util.Date
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

@ScreenScope
class ParkingStartPresenter(
    private val interactor: NmfrParkingStartInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val vehicleModuleNavigator: NmfrVehicleModuleNavigator,
    private val parkingModuleNavigator: NmfrParkingModuleNavigator

) : Presenter<ParkingStartPresenter.UiModel> {

    private val vehicleListActionable = createActionable<UiModel> {
        // switchMap drops a vehicle request that is still running whenever a new login state
        // arrives. A logged-out state gives an empty list rather than AuthenticationNeeded.
        interactor.loginState.switchMap { state ->
            if (state is LoginState.LoggedIn) {
                interactor.getVehicles()
                    .map {
                        toVehicleListLoaded(it)
                    }
                    .toObservable()
            } else {
                Observable.just(UiModel.VehicleListLoaded(emptyList()))
            }
        }
            .onErrorReturn {
                toVehicleListError(it)
            }
            .startWithItem(UiModel.LoadingVehicles)
    }

    /**
     * The sort key puts default vehicles first and then orders by name as a string, so a default
     * "Zeta" becomes "0Zeta" and sorts before a non-default "Alfa", which becomes "1Alfa". Because
     * the comparison is on strings, it is case-sensitive. TRAIL vehicles are filtered out after
     * sorting.
     */
    private fun toVehicleListLoaded(vehicleList: List<NmfrVehicle>): UiModel {
        // Predeterminados primero, después por nombre
        val sortedList =  vehicleList
            .sortedBy {
                (if (it.isDefault) "0" else "1") + it.name
            }
        return UiModel.VehicleListLoaded(sortedList.filterNot { it.vehicleType == NmfrVehicleType.TRAIL })
    }

    private fun toVehicleListError(throwable: Throwable): UiModel {
        return UiModel.ErrorVehicle(throwable)
    }



    /**
     * Latitude and longitude are rounded to 5 decimals before the call, and the fixed value 3000
     * is passed as the third argument. A logged-out user gets AuthenticationNeeded, unlike the
     * vehicle stream.
     */
    private val zoneListByGpsActionable = Actionable<UiModel, LatLng> { latLng ->
        interactor.loginState.switchMap { state ->
            if (state is LoginState.LoggedIn) {
                interactor.getZones(
                    latLng.latitude.roundTo(5),
                    latLng.longitude.roundTo(5),
                    3000
                )
                    .map { zones ->
                        toZonesLoaded(zones)

                    }.toObservable()

            } else {
                Observable.just(UiModel.AuthenticationNeeded)
            }

        }.onErrorReturn {
            toZonesError(it)
        }
            .startWithItem(UiModel.LoadingZonesByGps)

    }

    private fun toZonesLoaded(zones: ParkingZones): UiModel {
        return UiModel.ZonesLoaded(zones)

    }

    private fun toZonesError(throwable: Throwable): UiModel {
        return UiModel.Error(throwable)
    }

    /**
     * flatMap does not cancel earlier work. Every login state the interactor emits starts another
     * submission, and all of them feed the merged state.
     */
    private val prepareParkingActionable = PublishActionable<UiModel, Pair<ZoneType, Optional<String>>> { (type, ticketNumber) ->
        interactor.loginState.flatMap { state ->
            submitParkingRequest(type, ticketNumber, state)
        }.onErrorReturn {
            toPrepareError(it)
        }.startWithItem(UiModel.Loading)
    }

    private fun toParkingPrepared(response: PrepareParkingResponse): UiModel {
        return UiModel.ParkingPrepared(response)


    }

    private fun toPrepareError(throwable: Throwable): UiModel {
        return UiModel.Error(throwable)
    }

    private fun submitParkingRequest(
        zoneType: ZoneType,
        ticketNumber: Optional<String>,
        state: LoginState
    ): Observable<UiModel> {
        if (state !is LoginState.LoggedIn) return Observable.just(UiModel.AuthenticationNeeded)
        // ONSITE uses the start zone and the session duration. Any other type uses the end zone
        // and a duration of 0.
        val zone = if (zoneType == ZoneType.ONSITE)
            ParkingSession.startZoneInfo else ParkingSession.endZoneInfo
        // Only the first zone code is used. A zone that is null or has no codes leaves zoneCode
        // null.
        val zoneCode = zone?.zoneParams?.zoneCodes?.firstOrNull()
        val duration = if (zoneType == ZoneType.ONSITE)
            ParkingSession.duration else 0
        val vehicle = ParkingSession.vehicle
        // If the zone code, vehicle or duration is missing, the method returns ParkingDataNotValid
        // and sends no request.
        if (zoneCode != null && vehicle != null && duration != null) {
            // A Some ticket sends its value and a None ticket sends null.
            return interactor.prepareParking(
                PrepareParkingRequest(
                    zoneCode,
                    when (ticketNumber) {
                        is Some -> ticketNumber.value
                        is None -> null
                    },
                    duration,
                    vehicle
                )
            ).map {
                toParkingPrepared(it)
            }.toObservable()

        } else {
            return Observable.just(UiModel.ParkingDataNotValid)
        }
    }


    /**
     * The view receives these states from three streams, and ErrorVehicle keeps vehicle failures
     * separate from the generic Error.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object LoadingVehicles : UiModel()
        object LoadingZonesByGps : UiModel()
        data class VehicleListLoaded(val vehicleList: List<NmfrVehicle>) : UiModel()
        data class ZonesLoaded(val zones: ParkingZones) : UiModel()
        data class ParkingPrepared(val response: PrepareParkingResponse) : UiModel()
        object ParkingDataNotValid : UiModel()
        object AuthenticationNeeded : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
        data class ErrorVehicle(val throwable: Throwable) : UiModel()
    }

    // Combinar los flujos de resultado en un único observable
    private val vehicleListObservable by vehicleListActionable
    private val zoneListByGpsObservable by zoneListByGpsActionable
    private val prepareParkingObservable by prepareParkingActionable

    /**
     * merge interleaves items from the three streams in the order they arrive, so the view tells
     * them apart only by UiModel subtype.
     */
    override val state: Observable<UiModel> =
        Observable.merge(vehicleListObservable, zoneListByGpsObservable, prepareParkingObservable)


    fun requestVehicleList() = vehicleListActionable.emit(Unit)
    fun requestZoneListByGps(coordinate: LatLng) = zoneListByGpsActionable.emit(coordinate)
    fun navigateToUserModule() {
        userModuleNavigator.openLogin()
    }
    fun addNewVehicle() {
        vehicleModuleNavigator.addNewVehicle(true)
    }
    fun openParkingModule() {
        parkingModuleNavigator.parkingLists()
    }
    fun showParkingSummary(id: String, amount: Double, expiration: Date){
        parkingModuleNavigator.parkingSummary(id,amount,expiration)
    }

    fun selectZone(zoneType: ZoneType){
        // The zone type is passed to the navigator as its string form.
        parkingModuleNavigator.zoneSelector(zoneType.toString())
    }
    /**
     * The zone type and ticket travel as one Pair, which the actionable destructures into type and
     * ticketNumber.
     */
    fun prepareParking(
        zoneType: ZoneType,
        ticketNumber: Optional<String>
    ) = prepareParkingActionable.send(Pair(zoneType, ticketNumber))
}
