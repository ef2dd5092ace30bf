/*
 * Implements the screen's interactor by calling NmfrParkingService and mapping its network results
 * to domain models with the toParkingResponse, toParkingStatusResponse and toStopParkingRequestDto
 * extensions. Network-backed methods return cold Singles subscribed on the io scheduler, so
 * nothing runs until the presenter subscribes. Login state is forwarded as-is from UserService,
 * and ticket storage goes through NmfrDailyTicketRepository.
 */
package com.obrevik.nmfrparking.parkingsuccessfulstart.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.toParkingResponse
import com.obrevik.nmfrparking.network.dto.toParkingStatusResponse
import com.obrevik.nmfrparking.network.dto.toStopParkingRequestDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultParkingSuccessfulStartInteractor(
    private val userService: UserService,
    private val nmfrParkingService: NmfrParkingService,
    private val dailyTicketRepository: NmfrDailyTicketRepository
) : ParkingSuccessfulStartInteractor {

    /**
     * subscribeOn moves the request and mapping onto Schedulers.io(); errors from the service pass
     * through unmapped to the subscriber.
     */
    override fun getParkingStatus(parkingTransactionId: String): Single<ParkingStatusResponse> {
        return nmfrParkingService.getParkingStatus(parkingTransactionId)
            .map { it.toParkingStatusResponse() }
            .subscribeOn(Schedulers.io())
    }

    override fun getParking(parkingTransactionId: String): Single<ParkingResponse> {
        return nmfrParkingService.getParkingTransaction(parkingTransactionId)
            .map { it.toParkingResponse() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the user service's stream directly, without a scheduler, so it emits on whatever
     * thread UserService uses.
     */
    override fun getLoginState(): Observable<LoginState> = userService.loginState

    override fun removeDailyTicket(parkingTransactionId: String) {
        dailyTicketRepository.saveTicket(parkingTransactionId)
    }

    /**
     * Converts the domain request to its DTO before the call, then maps the reply into the same
     * status model used for polling.
     */
    override fun stopParking(stopParkingRequest: StopParkingRequest): Single<ParkingStatusResponse> {
        return nmfrParkingService.stopParking(stopParkingRequest.toStopParkingRequestDto())
            .map { it.toParkingStatusResponse() }
            .subscribeOn(Schedulers.io())
    }
}
