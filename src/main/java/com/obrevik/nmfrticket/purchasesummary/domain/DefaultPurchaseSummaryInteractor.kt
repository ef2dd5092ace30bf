/*
 * Implements the purchase summary interactor by forwarding to the user, billing and ticket
 * services and mapping their network DTOs to domain models. Every billing and purchase call is
 * subscribed on the IO scheduler, so its network work leaves the caller's thread. The login state
 * stream is passed through as it is, with no scheduler applied. Callers still choose the thread
 * they observe results on.
 */
package com.obrevik.nmfrticket.purchasesummary.domain

import com.obrevik.billing.domain.model.BillingInformation
import com.obrevik.billing.network.BillingService
import com.obrevik.billing.network.dto.toBillingInformation
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.ProductPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.PurchaseProduct
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.toProductPurchaseStatusResponse
import com.obrevik.nmfrticket.network.dto.toPurchaseProductDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

internal class DefaultPurchaseSummaryInteractor @Inject constructor(
    private val userService: UserService,
    private val billingService: BillingService,
    private val productService: NmfrTicketService,
) : PurchaseSummaryInteractor {

    override fun getLoginState(): Observable<LoginState> = userService.loginState

    /**
     * Converts each DTO in the list to BillingInformation; an empty list stays empty.
     */
    override fun getBillingInformation(): Single<List<BillingInformation>> {
        return billingService.getBillingInformation()
            .map { dtos -> dtos.map { it.toBillingInformation() } }
            .subscribeOn(Schedulers.io())
    }

    override fun getLastUsedBillingInfo(userId: String): Single<com.gojuno.koptional.Optional<String>> {
        return billingService.getLastUsedBillingId(userId)
            .subscribeOn(Schedulers.io())
    }

    override fun setLastUsedBillingInfo(userId: String, billingId: String): Completable {
        return billingService.setLastUsedBillingId(userId, billingId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * The domain product becomes a DTO before the call, and the response DTO becomes the domain
     * status; service errors pass through the Single unchanged.
     */
    override fun startPurchase(purchaseProduct: PurchaseProduct): Single<ProductPurchaseStatusResponse> {
        return productService.startPurchase(purchaseProduct.toPurchaseProductDto())
            .map { it.toProductPurchaseStatusResponse() }
            .subscribeOn(Schedulers.io())
    }
}
