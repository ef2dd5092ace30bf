/*
 * Fetches ticket products from NmfrTicketService and converts each DTO into a Product. It passes
 * the user login-state stream through unchanged. The product call is moved onto the RxJava io
 * scheduler. The login state comes straight from UserService.
 */
package com.obrevik.nmfrticket.producttypelist.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.toProduct
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultProductTypeListInteractor(
    private val userService: UserService,
    private val ticketService: NmfrTicketService,
) : ProductTypeListInteractor {

    /**
     * Tarifa listázása.
     */
    override fun getProducts(
        ownerId: String?,
        productId: String?,
        cityId: String?,
    ): Single<List<Product>> {
        // Each of the three ids is passed through as-is, and null ones are forwarded as null. With
        // subscribeOn(io), both the request and the DTO mapping run off the subscribing thread.
        return ticketService.getProducts(ownerId, productId, cityId)
            .map { list -> list.map { dto -> dto.toProduct() } }
            .subscribeOn(Schedulers.io())
    }

    /**
     * BE ***User*** bejelentkezési állapota.
     */
    override fun getLoginState(): Observable<LoginState> {
        // The UserService stream is returned as-is.
        return userService.loginState
    }

}
