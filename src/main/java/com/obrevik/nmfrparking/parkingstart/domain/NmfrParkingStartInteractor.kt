package com.obrevik.nmfrparking.parkingstart.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrcommon.domain.model.NmfrVehicle
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingZones
import com.obrevik.nmfrparking.domain.model.PrepareParkingRequest
import com.obrevik.nmfrparking.domain.model.PrepareParkingResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * In the default implementation, the network calls run on the IO scheduler and emit there. The
 * login state is passed through from the user service unchanged.
 */
interface NmfrParkingStartInteractor {

    /**
     * returns the login state of the user
     */
    val loginState: Observable<LoginState>

    /**
     * returns the assigned vehicles to payer
     */
    fun getVehicles(): Single<List<NmfrVehicle>>

    /**
     * returns the active parking list
     */
    fun getActiveParking(): Single<List<ParkingResponse>>

    /**
     * prepares the parking
     */
    fun prepareParking(request: PrepareParkingRequest): Single<PrepareParkingResponse>

    /**
     * returns the parking zones
     */
    fun getZones(
        latitude: Double,
        longitude: Double,
        radius: Int
    ): Single<ParkingZones>

}
