/*
 * Implements the payment operations by delegating to the user service, the ticket network service
 * and three local repositories. A purchase status is fetched from the ticket service, mapped from
 * its DTO to the domain response and subscribed on the IO scheduler. Tokens, the last purchase and
 * pending saga ids go straight to their repositories. The class keeps no state beyond the injected
 * collaborators.
 */
package com.obrevik.nmfrticket.payment.domain

import com.obrevik.common.user.UserService
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchasedRepository
import com.obrevik.nmfrticket.domain.NmfrTicketPendingPurchaseRepository
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository
import com.obrevik.nmfrticket.domain.model.NewToken
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.ProductPurchaseStatusResponseDto
import com.obrevik.nmfrticket.network.dto.toProductPurchaseStatusResponse
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultPaymentInteractor(
    private val userService: UserService,
    private val ticketService: NmfrTicketService,
    private val tokenRepository: NmfrTicketTokenRepository,
    private val ticketLastPurchasedRepository: NmfrTicketLastPurchasedRepository,
    private val pendingPurchaseRepository: NmfrTicketPendingPurchaseRepository
) : PaymentInteractor {


    override val loginState get() = userService.loginState


    /**
     * Keeps the DTO-to-domain conversion in one place so that getPurchaseStatus emits only domain
     * responses.
     */
    private val ProductPurchaseStatusResponseDto.domain
        get() = toProductPurchaseStatusResponse()

    /**
     * subscribeOn moves the network subscription onto the IO scheduler, so callers that poll this
     * Single do not block their own thread.
     */
    override fun getPurchaseStatus(purchaseId: String) = ticketService.getPurchaseStatus(purchaseId).map { it.domain }.subscribeOn(Schedulers.io())

    override fun saveToken(tokenId: String, purchaseId: String) = tokenRepository.saveToken(NewToken(tokenId, purchaseId))

    /**
     * Both ids may be null and are passed through unchanged.
     */
    override fun saveLastPurchased(productId: String?, purchaseId: String?) = ticketLastPurchasedRepository.saveLastPurchase(productId, purchaseId)

    override fun addPendingPurchase(sagaId: String) = pendingPurchaseRepository.addPendingPurchase(sagaId)

    override fun removePendingPurchase(sagaId: String) = pendingPurchaseRepository.removePendingPurchase(sagaId)

}
