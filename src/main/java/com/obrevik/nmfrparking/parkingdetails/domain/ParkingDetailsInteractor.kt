/*
 * The contract the parking details screen works against. It offers Singles for status, details,
 * stopping and zone info, a login-state Observable, and two synchronous daily-ticket calls. Every
 * method except the zone-info and login calls takes a transaction id.
 */
package com.obrevik.nmfrparking.parkingdetails.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.GeoZoneInfo
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ParkingDetailsInteractor {

    fun getLoginState(): Observable<LoginState>

    fun getParkingStatus(parkingTransactionId: String): Single<ParkingStatusResponse>

    fun getParkingDetails(parkingTransactionId: String): Single<ParkingResponse>

    fun clearDailyTicket(parkingTransactionId: String)

    fun hasDailyTicket(parkingTransactionId: String): Boolean

    fun stopParking(stopParkingRequest: StopParkingRequest): Single<ParkingStatusResponse>

    fun getGeoZoneInfo(zoneCode: String): Single<GeoZoneInfo>
}
