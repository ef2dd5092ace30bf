/*
 * Implements the purchased-product details operations by delegating to three collaborators. Token
 * calls go synchronously to the token repository, and login state comes straight from the user
 * service. Each ticket-service response is mapped from its DTO into a domain model. Every network
 * Single subscribes on the RxJava io scheduler, so callers choose only where results are observed.
 * No state is kept here beyond the injected collaborators.
 */
package com.obrevik.nmfrticket.purchasedproductdetails.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDevice
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDeviceResponse
import com.obrevik.nmfrticket.domain.model.NewToken
import com.obrevik.nmfrticket.domain.model.NewTokenResponse
import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.domain.model.ProductStornoPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import com.obrevik.nmfrticket.domain.model.StornoPurchaseProduct
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.toMovePurchaseToDeviceDto
import com.obrevik.nmfrticket.network.dto.toMovePurchaseToDeviceResponse
import com.obrevik.nmfrticket.network.dto.toNewTokenDto
import com.obrevik.nmfrticket.network.dto.toNewTokenResponse
import com.obrevik.nmfrticket.network.dto.toProductStornoPurchaseStatusResponse
import com.obrevik.nmfrticket.network.dto.toStornoPurchaseProductDto
import com.obrevik.nmfrticket.network.dto.toPurchasedProduct

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import com.gojuno.koptional.Optional

class DefaultPurchasedProductDetailsInteractor(
    private val userService: UserService,
    private val ticketService: NmfrTicketService,
    private val tokenRepository: NmfrTicketTokenRepository
) : PurchasedProductDetailsInteractor {

    /**
     * Runs on the caller's thread with no scheduler and returns the repository's nullable result
     * unchanged.
     */
    override fun getToken(purchaseId: String): String? {
        return tokenRepository.getToken(purchaseId)
    }

    /**
     * Builds a NewToken with the token id first and the purchase id second. requestNewToken sends
     * this same type to the service.
     */
    override fun storeToken(tokenId: String, purchaseId: String) {
        tokenRepository.saveToken(NewToken(tokenId, purchaseId))
    }

    override fun removeToken(purchaseId: String) {
        tokenRepository.removeToken(purchaseId)
    }

    override fun movePurchaseToDevice(request: MovePurchaseToDevice): Single<MovePurchaseToDeviceResponse> {
        // The request is converted to its DTO before the call, and the reply is mapped back inside
        // map. A failed request or a throwing mapper reaches the subscriber as an error.
        return ticketService.movePurchaseToDevice(request.toMovePurchaseToDeviceDto())
            .map { it.toMovePurchaseToDeviceResponse() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Follows the same pattern as movePurchaseToDevice, except the purchase id is sent as a plain
     * string.
     */
    override fun getStornoStatus(purchaseId: String): Single<ProductStornoPurchaseStatusResponse> {
        return ticketService.getStornoStatus(purchaseId)
            .map { it.toProductStornoPurchaseStatusResponse() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only VALID products are fetched, and the first one whose purchaseId matches is used. When
     * nothing matches, null is passed to Optional.toOptional rather than an error being emitted.
     */
    override fun getPurchasedProduct(purchaseId: String): Single<Optional<PurchasedProduct>> {
        // The status goes to the service as VALID's toString form. Given products with ids "1" and
        // "2" and purchaseId "2", only the second is converted by toPurchasedProduct. If two
        // products share an id, the first one wins.
        return ticketService.getPurchasedProducts(ProductStatus.VALID.toString())
            .map { products ->
                Optional.toOptional(products.firstOrNull { it.purchaseId == purchaseId }?.toPurchasedProduct())
            }
            .subscribeOn(Schedulers.io())
    }

    override fun requestNewToken(request: NewToken): Single<NewTokenResponse> {
        return ticketService.newToken(request.toNewTokenDto())
            .map { it.toNewTokenResponse() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * There is no subscribeOn here, so values arrive on whatever thread the user service emits on.
     */
    override fun getLoginState(): Observable<LoginState> {
        return userService.loginState
    }

    /**
     * Uses the same response mapping as getStornoStatus, so both calls yield a
     * ProductStornoPurchaseStatusResponse.
     */
    override fun stornoPurchase(request: StornoPurchaseProduct): Single<ProductStornoPurchaseStatusResponse> {
        return ticketService.storno(request.toStornoPurchaseProductDto())
            .map { it.toProductStornoPurchaseStatusResponse() }
            .subscribeOn(Schedulers.io())
    }

}
