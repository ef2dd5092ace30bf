/*
 * Implements the parking start interactor by delegating to the parking, vehicle and user services
 * and converting their DTOs into domain models. Each remote call is returned as a Single
 * subscribed on the RxJava io scheduler, so callers decide only where results are observed. Login
 * state passes straight through from the user service. The active parking list is sorted by end
 * time and cut to the entries whose end lies after the moment of mapping.
 */
package com.obrevik.nmfrparking.parkingstart.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.toVehicle
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.domain.model.ParkingZones
import com.obrevik.nmfrparking.domain.model.PrepareParkingRequest
import com.obrevik.nmfrparking.domain.model.PrepareParkingResponse
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.ParkingResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingZoneDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingResponseDto
import com.obrevik.nmfrparking.network.dto.toParkingResponse
import com.obrevik.nmfrparking.network.dto.toParkingZones
import com.obrevik.nmfrparking.network.dto.toPrepareParkingRequestDto
import com.obrevik.nmfrparking.network.dto.toPrepareParkingResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class DefaultNmfrParkingStartInteractor(
    private val userService: UserService,
    private val nmfrParkingService: NmfrParkingService,
    private val nmfrVehicleService: NmfrVehicleService
) : NmfrParkingStartInteractor {

    /**
     * Hands back the user service's stream unchanged, with no scheduler applied here.
     */
    override val loginState: Observable<LoginState>
        get() = userService.loginState

    override fun getVehicles(): Single<List<NmfrVehicle>> {
        // subscribeOn(io) moves the request off the subscribing thread; without it the network
        // call would run wherever the caller subscribes.
        return nmfrVehicleService.getVehicles()
            .map { it.mapVehicles() }
            .subscribeOn(Schedulers.io())
    }

    override fun getActiveParking(): Single<List<ParkingResponse>> {
        // Only entries with the RUNNING status string are requested, and sortAndFilterParking then
        // drops those whose end time has already passed.
        return nmfrParkingService.getParkingsByStatus(ParkingStatus.RUNNING.toString())
            .map { it.sortAndFilterParking() }
            .subscribeOn(Schedulers.io())
    }

    override fun prepareParking(
        request: PrepareParkingRequest
    ): Single<PrepareParkingResponse> {
        return nmfrParkingService
            .prepareParking(request.toPrepareParkingRequestDto())
            .map { it.mapPrepareResponse() }
            .subscribeOn(Schedulers.io())
    }

    override fun getZones(
        latitude: Double,
        longitude: Double,
        radius: Int
    ): Single<ParkingZones> {
        return nmfrParkingService
            .findParkingZone(latitude, longitude, radius)
            .map { it.mapZone() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sorts parking entities by end time and keeps those that have not ended yet
     */
    private fun List<ParkingResponseDto>.sortAndFilterParking(): List<ParkingResponse> {
        // The current time is captured once per mapping, so every entry is compared against the
        // same instant.
        val calendar = Calendar.getInstance()
        return map { parkingItem ->
            parkingItem.toParkingResponse()
        }.sortedBy {
            // Sorting before filtering keeps the earliest-ending running parking first in the
            // returned list.
            it.endTime
        }.filter {
            // Keeps only entries ending strictly after now: an end 30 seconds ago gives a negative
            // difference and is dropped, and one exactly at now gives 0 and is dropped too.
            it.endTime.time - calendar.time.time > 0
        }
    }

    private fun List<NmfrVehicleDto>.mapVehicles() = map { vehicle ->
        vehicle.toVehicle()
    }

    private fun ParkingZoneDto.mapZone() = toParkingZones()

    private fun PrepareParkingResponseDto.mapPrepareResponse() = this.toPrepareParkingResponse()
}
