/*
 * Implements the payment-failed interactor by loading a parking transaction and starting parking
 * again through the network service. It maps the network DTOs to domain models and passes the
 * user's login state straight through from the user service.
 */
package com.obrevik.nmfrparking.paymentfailed.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingResponse
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.domain.model.StartParkingRequest
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.toParkingResponseModel
import com.obrevik.nmfrparking.network.dto.toParkingStatusResponseModel
import com.obrevik.nmfrparking.network.dto.toStartParkingRequestDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultPaymentFailedInteractor(
    private val userService: UserService,
    private val nmfrParkingService: NmfrParkingService
) : PaymentFailedInteractor {

    /**
     * Both network calls put subscribeOn after map, so the request and the mapping run on the io
     * scheduler. Results arrive on that scheduler unless the caller adds observeOn.
     */
    override fun getParking(parkingTransactionId: String): Single<ParkingResponse> =
        nmfrParkingService.getParkingTransaction(parkingTransactionId)
            .map { it.toParkingResponseModel() }
            .subscribeOn(Schedulers.io())

    override fun startParking(request: StartParkingRequest): Single<ParkingStatusResponse> =
        nmfrParkingService.startParking(request.toStartParkingRequestDto())
            .map { it.toParkingStatusResponseModel() }
            .subscribeOn(Schedulers.io())

    /**
     * Returns the user service's stream as is, with no scheduler change, so it emits on whatever
     * thread the service uses.
     */
    override fun getLoginState(): Observable<LoginState> = userService.loginState
}
