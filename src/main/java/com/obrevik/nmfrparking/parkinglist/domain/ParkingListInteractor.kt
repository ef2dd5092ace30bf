/*
 * Declares the operations the parking-list screens use. Network calls for status, listing and
 * stopping return RxJava Single results, daily-ticket checks and cleanup are synchronous, and
 * login state arrives as an Observable stream.
 */
package com.obrevik.nmfrparking.parkinglist.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ParkingListInteractor {
    fun getParkingStatus(parkingTransactionId: String): Single<ParkingStatusResponse>
    fun getParkingList(parkingStatus: ParkingStatus): Single<List<ParkingResponse>>
    fun removeDailyTicket(parkingTransactionId: String)
    fun hasDailyTicket(parkingTransactionId: String): Boolean
    fun stopParking(stopParkingRequest: StopParkingRequest): Single<ParkingStatusResponse>
    fun clearDailyTickets()

    fun getLoginState(): Observable<LoginState>
}
