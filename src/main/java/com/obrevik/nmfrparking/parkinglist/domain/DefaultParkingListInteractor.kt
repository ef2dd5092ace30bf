/*
 * Implements ParkingListInteractor by delegating to three collaborators. Login state comes
 * straight from UserService. Status, listing and stop calls go to NmfrParkingService. Daily-ticket
 * bookkeeping goes to NmfrDailyTicketRepository. Each network call maps its DTO result into a
 * domain model and is subscribed on the RxJava io scheduler, so callers can subscribe from the
 * main thread without blocking it. The repository methods are plain synchronous calls made on the
 * caller's thread.
 */
package com.obrevik.nmfrparking.parkinglist.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatus
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.ParkingResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingStatusResponseDto
import com.obrevik.nmfrparking.network.dto.toParkingResponseModel
import com.obrevik.nmfrparking.network.dto.toParkingStatusResponseModel
import com.obrevik.nmfrparking.network.dto.toStopParkingRequestDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultParkingListInteractor(
    private val userService: UserService,
    private val nmfrParkingService: NmfrParkingService,
    private val dailyTicketRepository: NmfrDailyTicketRepository
) : ParkingListInteractor {

    override fun getLoginState(): Observable<LoginState> {
        return userService.loginState
    }

    /**
     * subscribeOn(io) moves the request onto a background thread. The mapping runs there too, and
     * callers must observe results on their own scheduler.
     */
    override fun getParkingStatus(parkingTransactionId: String): Single<ParkingStatusResponse> {
        return nmfrParkingService.getParkingStatus(parkingTransactionId)
            .map { toParkingStatusResponse(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun getParkingList(parkingStatus: ParkingStatus): Single<List<ParkingResponse>> {
        // The server receives the status as its toString() text, so the query value changes if
        // ParkingStatus renders differently.
        return nmfrParkingService.getParkingsByStatus(parkingStatus.toString())
            .map { toParkingResponses(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Delegates to saveTicket with the transaction id. A later hasDailyTicket for the same id
     * reads the same repository.
     */
    override fun removeDailyTicket(parkingTransactionId: String) {
        dailyTicketRepository.saveTicket(parkingTransactionId)
    }

    override fun hasDailyTicket(parkingTransactionId: String): Boolean {
        return dailyTicketRepository.hasTicket(parkingTransactionId)
    }

    override fun stopParking(stopParkingRequest: StopParkingRequest): Single<ParkingStatusResponse> {
        return nmfrParkingService.stopParking(stopParkingRequest.toStopParkingRequestDto())
            .map { toStopParkingResponse(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only asks the repository to drop expired entries. The presenter calls this synchronously
     * before every list load.
     */
    override fun clearDailyTickets() {
        dailyTicketRepository.removeExpiredTickets()
    }

    private fun toParkingStatusResponse(parkingStatusResponseDto: ParkingStatusResponseDto): ParkingStatusResponse {
        return parkingStatusResponseDto.toParkingStatusResponseModel()
    }

    /**
     * Maps each DTO element in order, and an empty response gives an empty list.
     */
    private fun toParkingResponses(parkingResponsesDto: List<ParkingResponseDto>): List<ParkingResponse> {
        return parkingResponsesDto.map { it.toParkingResponseModel() }
    }

    /**
     * Uses the same DTO-to-model conversion as toParkingStatusResponse, because a stop returns the
     * same status shape as a status query.
     */
    private fun toStopParkingResponse(stopParkingResponseDto: ParkingStatusResponseDto): ParkingStatusResponse {
        return stopParkingResponseDto.toParkingStatusResponseModel()
    }

}
