/*
 * Adapts the user, billing and vignette services to the summary screen's interactor. Each
 * purchase, price and billing call converts domain requests to DTOs where needed, calls the
 * service, and maps the DTO reply back to domain models. Each of these calls also moves its
 * subscription to Schedulers.io(). Login state is the exception: it is passed through from
 * UserService without mapping or a scheduler.
 */
package com.obrevik.nmfrvignette.summary.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.network.BillingService
import com.obrevik.billing.network.dto.BillingInformationDto
import com.obrevik.billing.network.dto.toBillingInformation
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceRequest
import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import com.obrevik.nmfrvignette.domain.model.toDto
import com.obrevik.nmfrvignette.domain.model.toPriceRequestDto
import com.obrevik.nmfrvignette.network.NmfrVignetteService
import com.obrevik.nmfrvignette.network.dto.MotorwayPurchaseVignetteStatusResponseDto
import com.obrevik.nmfrvignette.network.dto.MotorwayVignettePriceResponseDto
import com.obrevik.nmfrvignette.network.dto.toDomain
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.gojuno.koptional.Optional

/**
 * [VignettePurchaseSummaryInteractor] implemented by receiving the corresponding data from the
 * [NmfrVignetteService], the [BillingService] and the [UserService].
 */
internal class DefaultVignettePurchaseSummaryInteractor(
    private val userService: UserService,
    private val billingService: BillingService,
    private val vignetteService: NmfrVignetteService,
) : VignettePurchaseSummaryInteractor {
    /**
     * Converts each DTO in order, so an empty list yields an empty list.
     */
    private fun mapBillingInformation(
        billingInformationDtoList: List<BillingInformationDto>
    ): List<BillingInformation> {
        return billingInformationDtoList.map { billingInformationDto ->
            billingInformationDto.toBillingInformation()
        }
    }

    private fun MotorwayVignettePriceResponseDto.toPriceResponse(): MotorwayVignettePriceResponse {
        return this.toDomain()
    }

    private fun MotorwayPurchaseVignetteStatusResponseDto.toPurchaseStatusResponse():
        MotorwayPurchaseVignetteStatusResponse {
            return this.toDomain()
        }

    /**
     * Maps the request to its DTO before the call and the status reply back through
     * toPurchaseStatusResponse. A service error reaches the subscriber unchanged, since no error
     * handling is added here.
     */
    override fun startPurchase(purchaseRequest: PurchaseVignette): Single<MotorwayPurchaseVignetteStatusResponse> {
        return vignetteService
            .startPurchase(purchaseRequest.toDto())
            .map { it.toPurchaseStatusResponse() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * subscribeOn only sets where the service call is subscribed and does not move results to
     * another thread, so UI callers need their own observeOn.
     */
    override fun setLastUsedBilling(userId: String, billingId: String): Completable {
        return billingService
            .setLastUsedBillingId(
                userId,
                billingId
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Wrapped in Optional because a Single cannot emit null, so an absent stored id must be
     * represented as a value.
     */
    override fun getLastUsedBilling(userId: String): Single<Optional<String>> {
        return billingService
            .getLastUsedBillingId(
                userId
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * The whole list is mapped in one step once the service emits it.
     */
    override fun getBillingInformation(): Single<List<BillingInformation>> {
        return billingService
            .getBillingInformation()
            .map { billingInformationDtoList -> mapBillingInformation(billingInformationDtoList) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same shape as startPurchase: the request becomes a DTO, the reply goes through
     * toPriceResponse, and subscription runs on the io scheduler.
     */
    override fun getVignettePrice(
        vignettePriceRequest: MotorwayVignettePriceRequest,
    ): Single<MotorwayVignettePriceResponse> {
        return vignetteService.getVignettePrice(vignettePriceRequest.toPriceRequestDto())
            .map { it.toPriceResponse() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the service's stream as it is, with no scheduler or mapping, so it subscribes on the
     * caller's thread unless UserService sets one itself.
     */
    override fun getLoginState(): Observable<LoginState> {
        return userService.loginState
    }
}
