/*
 * Contract the purchase summary screen uses to read login state and billing information, remember
 * each user's chosen billing ID and start a purchase. The Dagger module binds it to
 * DefaultPurchaseSummaryInteractor.
 */
package com.obrevik.nmfrticket.purchasesummary.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.ProductPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.PurchaseProduct
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable

internal interface PurchaseSummaryInteractor {

    fun getLoginState(): Observable<LoginState>

    fun getBillingInformation(): Single<List<BillingInformation>>

    fun getLastUsedBillingInfo(userId: String): Single<com.gojuno.koptional.Optional<String>>

    /**
     * Records billingId as the user's last used choice, which getLastUsedBillingInfo reads back.
     */
    fun setLastUsedBillingInfo(
        userId: String,
        billingId: String
    ): Completable

    fun startPurchase(purchaseProduct: PurchaseProduct): Single<ProductPurchaseStatusResponse>
}
