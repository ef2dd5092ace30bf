/*
 * Implements the screen's interactor by forwarding purchase requests to the vignette network
 * service and exposing the user's login state. A domain PurchaseVignette is converted to its DTO
 * and sent, and the returned status DTO is mapped back to the domain response.
 */
package com.obrevik.nmfrvignette.unsuccessfulpurchase.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.domain.model.toDto
import com.obrevik.nmfrvignette.network.NmfrVignetteService
import com.obrevik.nmfrvignette.network.dto.MotorwayPurchaseVignetteStatusResponseDto
import com.obrevik.nmfrvignette.network.dto.toDomain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultVignetteUnsuccessfulPurchaseInteractor(
        private val userService: UserService,
        private val vignetteService: NmfrVignetteService
) : VignetteUnsuccessfulPurchaseInteractor {

    override fun startPurchase(purchaseRequest: PurchaseVignette): Single<MotorwayPurchaseVignetteStatusResponse> {
        // The call is subscribed on the io scheduler, so the network work runs off the caller's
        // thread, and nothing is sent until the Single is subscribed.
        return vignetteService.startPurchase(purchaseRequest.toDto())
                .map(::toDomain)
                .subscribeOn(Schedulers.io())

    }

    override fun getLoginState(): Observable<LoginState> = userService.loginState

    private fun toDomain(dto: MotorwayPurchaseVignetteStatusResponseDto) = dto.toDomain()
}
