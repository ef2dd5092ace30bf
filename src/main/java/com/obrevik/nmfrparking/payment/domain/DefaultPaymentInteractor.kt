/*
 * Supplies the payment screen's data. It passes the user service's login state straight through,
 * and it fetches a parking status by transaction id from the network service. The response DTO is
 * then converted to the domain ParkingStatusResponse before it reaches the presenter.
 */
package com.obrevik.nmfrparking.payment.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrparking.domain.model.ParkingStatusResponse
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.dto.ParkingStatusResponseDto
import com.obrevik.nmfrparking.network.dto.toDomain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class DefaultPaymentInteractor @Inject constructor(
    private val userService: UserService,
    private val nmfrParkingService: NmfrParkingService
) : PaymentInteractor {

    private fun toDomain(dto: ParkingStatusResponseDto): ParkingStatusResponse = dto.toDomain()

    override val loginState: Observable<LoginState>
        get() = userService.loginState


    /**
     * The request is subscribed on the IO scheduler, so the call and mapping run off the
     * subscribing thread. Network or mapping failures arrive as the Single's error.
     */
    override fun getParkingStatus(parkingTransactionId: String): Single<ParkingStatusResponse> {
        return nmfrParkingService.getParkingStatus(parkingTransactionId)
            .map { toDomain(it) }
            .subscribeOn(Schedulers.io())
    }
}
