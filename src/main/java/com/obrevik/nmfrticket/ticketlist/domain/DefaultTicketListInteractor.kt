/*
 * Implements the ticket list interactor by handing each call to the ticket service, one of four
 * local repositories, or the user service. The three service calls map their DTOs to domain models
 * and subscribe on the IO scheduler, so the work runs off the subscribing thread. Choosing the
 * thread on which results are observed is left to the caller. Token, last-purchase,
 * pending-purchase and last-shown calls reach their repositories synchronously on the calling
 * thread. Purchased products are also sorted before they are delivered.
 */
package com.obrevik.nmfrticket.ticketlist.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchasedRepository
import com.obrevik.nmfrticket.domain.NmfrTicketLastShownRepository
import com.obrevik.nmfrticket.domain.NmfrTicketPendingPurchaseRepository
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDevice
import com.obrevik.nmfrticket.domain.model.MovePurchaseToDeviceResponse
import com.obrevik.nmfrticket.domain.model.NewToken
import com.obrevik.nmfrticket.domain.model.ProductPurchaseStatusResponse
import com.obrevik.nmfrticket.domain.model.ProductStatus
import com.obrevik.nmfrticket.domain.model.PurchasedProduct
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.MovePurchaseToDeviceResponseDto
import com.obrevik.nmfrticket.network.dto.ProductPurchaseStatusResponseDto
import com.obrevik.nmfrticket.network.dto.PurchasedProductDto
import com.obrevik.nmfrticket.network.dto.toMovePurchaseToDeviceDto
import com.obrevik.nmfrticket.network.dto.toMovePurchaseToDeviceResponse
import com.obrevik.nmfrticket.network.dto.toProductPurchaseStatusResponse
import com.obrevik.nmfrticket.network.dto.toPurchasedProduct

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultTicketListInteractor(
    private val userService: UserService,
    private val nmfrTicketService: NmfrTicketService,
    private val tokenRepository: NmfrTicketTokenRepository,
    private val lastShownRepository: NmfrTicketLastShownRepository,
    private val pendingPurchaseRepository: NmfrTicketPendingPurchaseRepository,
    private val ticketLastPurchasedRepository: NmfrTicketLastPurchasedRepository
) : TicketListInteractor {

    /**
     * No error handling is attached, so a failing service call reaches the subscriber as an error
     * of this Single.
     */
    override fun getPurchaseStatus(purchaseId: String): Single<ProductPurchaseStatusResponse> =
        nmfrTicketService.getPurchaseStatus(purchaseId)
            .map { it.mapPurchaseStatusResponse() }
            .subscribeOn(Schedulers.io())

    /**
     * NewToken takes tokenId first and purchaseId second, so swapping the arguments would store
     * the ids the wrong way round.
     */
    override fun storeToken(tokenId: String, purchaseId: String) {
        tokenRepository.saveToken(NewToken(tokenId, purchaseId))
    }

    /**
     * Both ids are nullable and are forwarded as they are, so nulls reach the repository
     * unchanged.
     */
    override fun recordLastPurchased(tokenId: String?, purchaseId: String?) {
        ticketLastPurchasedRepository.saveLastPurchase(tokenId, purchaseId)
    }

    /**
     * The domain request is converted to its DTO as soon as this method is called, before any
     * subscription.
     */
    override fun movePurchaseToDevice(request: MovePurchaseToDevice): Single<MovePurchaseToDeviceResponse> =
        nmfrTicketService.movePurchaseToDevice(request.toMovePurchaseToDeviceDto())
            .map { it.mapMovePurchaseToDeviceResponse() }
            .subscribeOn(Schedulers.io())

    /**
     * The sagaId is passed straight through as the key of the pending entry to remove.
     */
    override fun clearPendingPurchase(sagaId: String) {
        pendingPurchaseRepository.removePendingPurchase(sagaId)
    }

    override fun deleteToken(purchaseId: String) = tokenRepository.removeToken(purchaseId)

    /**
     * Only the entries the repository treats as expired are removed, not all last-shown data.
     */
    override fun clearLastShown() {
        lastShownRepository.removeExpiredEntries()
    }

    /**
     * Returns the user service's stream directly, with no scheduler applied.
     */
    override fun getLoginState(): Observable<LoginState> = userService.loginState

    /**
     * The status is sent as its toString() text, so the request value depends on that string form.
     */
    override fun getPurchasedProducts(productStatus: ProductStatus): Single<List<PurchasedProduct>> =
        nmfrTicketService.getPurchasedProducts(productStatus.toString())
            .map { it.mapAndSortPurchasedProducts() }
            .subscribeOn(Schedulers.io())

    override fun getToken(purchaseId: String): String? = tokenRepository.getToken(purchaseId)

    private fun ProductPurchaseStatusResponseDto.mapPurchaseStatusResponse(): ProductPurchaseStatusResponse =
        toProductPurchaseStatusResponse()

    // Newest purchase first; equal dates are ordered by ascending purchase id.
    private fun List<PurchasedProductDto>.mapAndSortPurchasedProducts(): List<PurchasedProduct> {
        // Compares the numeric time of purchaseDate. For example, (time 100, id b), (time 200, id
        // c) and (time 100, id a) sort to c, a, b.
        val purchaseDateComparator = compareByDescending<PurchasedProduct> { it.purchaseDate.time }
        // Every DTO is mapped before sorting, and an empty list gives an empty list.
        return map { it.toPurchasedProduct() }
            .sortedWith(purchaseDateComparator.thenBy { it.purchaseId })
    }

    private fun MovePurchaseToDeviceResponseDto.mapMovePurchaseToDeviceResponse(): MovePurchaseToDeviceResponse =
        toMovePurchaseToDeviceResponse()

    /**
     * Reads the pending ids synchronously from the repository.
     */
    override fun getPendingPurchaseIds(): List<String> = pendingPurchaseRepository.getPendingPurchaseIds()
}
