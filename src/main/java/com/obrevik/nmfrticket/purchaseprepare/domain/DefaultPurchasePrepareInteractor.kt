/*
 * Implements the screen's data access by calling NmfrTicketService, converting network DTOs into
 * domain models, and passing UserService's login state through unchanged. Both fetch methods
 * return cold Singles that do nothing until subscribed, then make their request on the io
 * scheduler.
 */
package com.obrevik.nmfrticket.purchaseprepare.domain

import com.obrevik.common.user.UserService
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.domain.model.ProductPeriodsResponse
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.ProductDto
import com.obrevik.nmfrticket.network.dto.ProductPeriodsResponseDto
import com.obrevik.nmfrticket.network.dto.toProduct
import com.obrevik.nmfrticket.network.dto.toProductPeriodsResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class DefaultPurchasePrepareInteractor @Inject constructor(
    private val userService: UserService,
    private val ticketService: NmfrTicketService,
) : PurchasePrepareInteractor {

    /**
     * Null filters go to the service as they are, and each DTO in the response list is converted
     * in order.
     */
    override fun getProducts(ownerId: String?, productId: String?, cityId: String?): Single<List<Product>> {
        return ticketService
            .getProducts(ownerId, productId, cityId)
            .map { it.map(ProductDto::toProduct) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * No observeOn is applied, so callers get the result on whatever thread the request emits on.
     */
    override fun getPeriods(productId: String): Single<ProductPeriodsResponse> {
        return ticketService
            .getPeriods(productId)
            .map(ProductPeriodsResponseDto::toProductPeriodsResponse)
            .subscribeOn(Schedulers.io())
    }

    override val loginState get() = userService.loginState
}
