/*
 * Declares the operations the parking-started presenter needs: observing login state, loading a
 * transaction, checking its status, stopping it and handling the daily ticket record. Implemented
 * by DefaultParkingSuccessfulStartInteractor.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ParkingSuccessfulStartInteractor {
    /**
     * An Observable rather than a Single, so callers can react to every login state change.
     */
    fun getLoginState(): Observable<LoginState>
    fun getParkingStatus(parkingTransactionId: String): Single<ParkingStatusResponse>
    fun getParking(parkingTransactionId: String): Single<ParkingResponse>
    fun removeDailyTicket(parkingTransactionId: String)
    fun stopParking(stopParkingRequest: StopParkingRequest): Single<ParkingStatusResponse>
}
