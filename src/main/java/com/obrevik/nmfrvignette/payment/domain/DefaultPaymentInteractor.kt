/*
 * Backs the payment screen by exposing the user's login state and fetching a vignette purchase
 * status by id. The network DTO is converted to its domain model before it reaches callers.
 */
package com.obrevik.nmfrvignette.payment.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.network.NmfrVignetteService
import com.obrevik.nmfrvignette.network.dto.MotorwayPurchaseVignetteStatusResponseDto
import com.obrevik.nmfrvignette.network.dto.toDomain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultPaymentInteractor(
    private val userService: UserService,
    private val ticketService: NmfrVignetteService
) : PaymentInteractor {

    private fun toDomainResponse(dto: MotorwayPurchaseVignetteStatusResponseDto): MotorwayPurchaseVignetteStatusResponse = dto.toDomain()

    /**
     * A getter, so each read goes straight to userService.loginState; nothing is cached here.
     */
    override val loginState: Observable<LoginState> get() = userService.loginState

    override fun getPurchaseVignetteStatus(purchaseId: String): Single<MotorwayPurchaseVignetteStatusResponse> {
        // subscribeOn moves the request onto the IO scheduler; results and the mapping arrive on
        // whatever thread the service emits from, so UI callers must switch threads themselves.
        return ticketService.getPurchaseStatus(purchaseId).map { toDomainResponse(it) }.subscribeOn(Schedulers.io())
    }
}
