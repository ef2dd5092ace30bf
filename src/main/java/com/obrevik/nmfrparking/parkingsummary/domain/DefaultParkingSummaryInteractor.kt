/*
 * Implements the parking summary's data access by passing each call on to the parking, billing or
 * user service. Network DTOs are mapped to domain models inside the Rx chain. Every billing and
 * parking call is subscribed on the IO scheduler. Login state is passed through as it is.
 */
package com.obrevik.nmfrparking.parkingsummary.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.network.BillingService
import com.obrevik.billing.network.dto.BillingInformationDto
import com.obrevik.billing.network.dto.toBillingInformation
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StartParkingRequest
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.ParkingResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingStatusResponseDto
import com.obrevik.nmfrparking.network.dto.toParkingResponse
import com.obrevik.nmfrparking.network.dto.toParkingStatusResponse
import com.obrevik.nmfrparking.network.dto.toStartParkingRequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.gojuno.koptional.Optional

class DefaultParkingSummaryInteractor(private val userService: UserService,
                                      private val nmfrParkingService: NmfrParkingService,
                                      private val billingService: BillingService) : ParkingSummaryInteractor {

    /**
     * Converts each DTO in order, so an empty list gives an empty list.
     */
    private fun mapBillingInformation(dtoList: List<BillingInformationDto>): List<BillingInformation> =
            dtoList.map { it.toBillingInformation() }

    private fun mapParkingResponse(dto: ParkingResponseDto): ParkingResponse = dto.toParkingResponse()
    private fun mapParkingStatusResponse(dto: ParkingStatusResponseDto): ParkingStatusResponse = dto.toParkingStatusResponse()

    /**
     * subscribeOn(Schedulers.io()) moves the subscription to an IO thread. The map step then runs
     * on whichever thread emits the DTO.
     */
    override fun fetchParkingResponse(parkingTransactionId: String): Single<ParkingResponse> =
        nmfrParkingService
                .getParkingTransaction(parkingTransactionId)
                .map(::mapParkingResponse)
                .subscribeOn(Schedulers.io())

    override fun setLastUsedBillingId(userId: String, billingId: String): Completable =
            billingService.setLastUsedBillingId(userId, billingId).subscribeOn(Schedulers.io())

    /**
     * The Optional separates "no stored id" from a failure. The presenter still turns a failure
     * into None.
     */
    override fun getLastUsedBillingId(userId: String): Single<Optional<String>> =
            billingService.getLastUsedBillingId(userId).subscribeOn(Schedulers.io())

    override fun getBillingInformation(): Single<List<BillingInformation>> =
            billingService.getBillingInformation().map(::mapBillingInformation).subscribeOn(Schedulers.io())

    /**
     * The domain request is converted to its DTO when this method is called, not when the Single
     * is subscribed.
     */
    override fun startParking(request: StartParkingRequest): Single<ParkingStatusResponse> =
            nmfrParkingService.startParking(request.toStartParkingRequestDto())
                    .map(::mapParkingStatusResponse)
                    .subscribeOn(Schedulers.io())

    /**
     * Unlike the other methods, this adds no subscribeOn. The stream keeps whatever scheduler
     * userService.loginState emits on.
     */
    override fun getLoginState(): Observable<LoginState> = userService.loginState
}
