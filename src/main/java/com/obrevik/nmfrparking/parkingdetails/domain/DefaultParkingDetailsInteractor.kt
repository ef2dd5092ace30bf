/*
 * Provides the data the parking details screen needs. Network calls go through NmfrParkingService,
 * their transfer objects are mapped to domain models, and each chain is subscribed on the io
 * scheduler. Daily-ticket checks are delegated to the repository, and login state comes straight
 * from the user service. Nothing here observes on a particular thread, so callers choose where
 * results are delivered.
 */
package com.obrevik.nmfrparking.parkingdetails.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.NmfrDailyTicketRepository
import com.obrevik.nmfrparking.domain.model.GeoZoneInfo
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StopParkingRequest
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.toGeoZoneInfo
import com.obrevik.nmfrparking.network.dto.toParkingResponseModel
import com.obrevik.nmfrparking.network.dto.toParkingStatusResponseModel
import com.obrevik.nmfrparking.network.dto.toStopParkingRequestDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultParkingDetailsInteractor(
    private val userService: UserService,
    private val nmfrParkingService: NmfrParkingService,
    private val dailyTicketRepository: NmfrDailyTicketRepository
) : ParkingDetailsInteractor {

    /**
     * subscribeOn(io) moves both the request and the mapping off the caller's thread. An error
     * from the service skips map and reaches the subscriber unchanged.
     */
    override fun getParkingStatus(
        parkingTransactionId: String
    ): Single<ParkingStatusResponse> =
        nmfrParkingService.getParkingStatus(parkingTransactionId = parkingTransactionId)
            .map { it.toParkingStatusResponseModel() }
            .subscribeOn(Schedulers.io())

    override fun getParkingDetails(parkingTransactionId: String): Single<ParkingResponse> =
        nmfrParkingService.getParkingTransaction(parkingTransactionId = parkingTransactionId)
            .map { it.toParkingResponseModel() }
            .subscribeOn(Schedulers.io())

    override fun clearDailyTicket(parkingTransactionId: String) =
        dailyTicketRepository.saveTicket(parkingTransactionId)

    /**
     * Returns a plain value rather than a Single, so it runs on whichever thread calls it.
     */
    override fun hasDailyTicket(parkingTransactionId: String): Boolean =
        dailyTicketRepository.hasTicket(parkingTransactionId)

    /**
     * The domain request is converted to its transfer form before sending. The reply is mapped to
     * the same status model that getParkingStatus returns.
     */
    override fun stopParking(
        stopParkingRequest: StopParkingRequest
    ): Single<ParkingStatusResponse> =
        nmfrParkingService.stopParking(stopParkingRequest = stopParkingRequest.toStopParkingRequestDto())
            .map { it.toParkingStatusResponseModel() }
            .subscribeOn(Schedulers.io())

    override fun getGeoZoneInfo(zoneCode: String): Single<GeoZoneInfo> =
        nmfrParkingService.getGeoZoneInfo(zoneCode = zoneCode)
            .map { it.toGeoZoneInfo() }
            .subscribeOn(Schedulers.io())

    /**
     * Passed through as it is, with no scheduler applied.
     */
    override fun getLoginState(): Observable<LoginState> = userService.loginState
}
