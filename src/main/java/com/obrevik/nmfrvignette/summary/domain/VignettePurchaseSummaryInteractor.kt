/*
 * Declares the data operations the purchase summary uses: starting a purchase, looking up a price,
 * reading and writing the last-used billing id per user, listing billing information and following
 * login state. DefaultVignettePurchaseSummaryInteractor implements it over the services.
 */
package com.obrevik.nmfrvignette.summary.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrvignette.domain.model.MotorwayPurchaseVignetteStatusResponse
import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceRequest
import com.obrevik.nmfrvignette.domain.model.MotorwayVignettePriceResponse
import com.obrevik.nmfrvignette.domain.model.PurchaseVignette
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Optional

/**
 * Returns the corresponding data from the corresponding service.
 */
interface VignettePurchaseSummaryInteractor {
    fun startPurchase(purchaseRequest: PurchaseVignette): Single<MotorwayPurchaseVignetteStatusResponse>
    /**
     * Completes without a value on success.
     */
    fun setLastUsedBilling(userId: String, billingId: String): Completable
    fun getLastUsedBilling(userId: String): Single<Optional<String>>
    fun getBillingInformation(): Single<List<BillingInformation>>
    fun getVignettePrice(vignettePriceRequest: MotorwayVignettePriceRequest): Single<MotorwayVignettePriceResponse>
    /**
     * Unlike the other methods, returns an Observable, which can emit more than one login state
     * over time.
     */
    fun getLoginState(): Observable<LoginState>
}
