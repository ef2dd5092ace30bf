/*
 * Supplies the product owner list screen with cities from the ticket service and with the login
 * state from the user service. Cities arrive as transfer objects and are converted one by one into
 * domain cities.
 */
package com.obrevik.nmfrticket.productownerlist.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.domain.model.ProductCity
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.dto.ProductCityDto
import com.obrevik.nmfrticket.network.dto.toProductCity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultProductOwnerListInteractor(
    private val userService: UserService,
    private val ticketService: NmfrTicketService,
) : ProductOwnerListInteractor {

    private fun mapToProductCities(list: List<ProductCityDto>): List<ProductCity> =
        list.map { it.toProductCity() }

    /**
     * Subscribing on the IO scheduler runs the service call and the mapping off the subscribing
     * thread.
     */
    override fun getCities(): Single<List<ProductCity>> =
        ticketService.getCities()
            .map(this::mapToProductCities)
            .subscribeOn(Schedulers.io())

    /**
     * Passes the user service stream through unchanged.
     */
    override fun getLoginState(): Observable<LoginState> = userService.loginState
}
