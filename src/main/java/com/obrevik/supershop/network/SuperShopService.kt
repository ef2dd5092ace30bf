/*
 * Declares the RxJava-facing SuperShop operations, each returning a Single of a response wrapper
 * DTO. Unlike SuperShopWebService, no method here takes a session id. The login and both card
 * flows come as pairs: a form fetch with no input, and a submit that takes the filled-in fields as
 * a name-to-value map. Balance, history, name-on-card, zip lookup, logout and clear are single
 * calls that take only their own arguments.
 */
package com.obrevik.supershop.network

import com.obrevik.supershop.network.dto.CreditBalanceResponseWrapperDto
import com.obrevik.supershop.network.dto.HistoryResponseWrapperDto
import com.obrevik.supershop.network.dto.LocationsByZipResponseWrapperDto
import com.obrevik.supershop.network.dto.LoginResponseWrapperDto
import com.obrevik.supershop.network.dto.NameOnCardResponseWrapperDto
import com.obrevik.supershop.network.dto.RequestCardResponseWrapperDto
import com.obrevik.supershop.network.dto.ResponseWrapperDto
import io.reactivex.rxjava3.core.Single

interface SuperShopService {
    fun getLoginForm(): Single<LoginResponseWrapperDto>
    fun login(values: Map<String, String>): Single<LoginResponseWrapperDto>
    fun getCreditBalance(): Single<CreditBalanceResponseWrapperDto>
    fun getRequestCardForm(): Single<RequestCardResponseWrapperDto>
    fun logout(): Single<ResponseWrapperDto>
    fun clear(method: String): Single<ResponseWrapperDto>
    fun getRequestHceCardForm(): Single<RequestCardResponseWrapperDto>
    fun getHistory(): Single<HistoryResponseWrapperDto>
    fun getNameOnCard(firstName: String, lastName: String): Single<NameOnCardResponseWrapperDto>
    fun requestCard(values: Map<String, String>): Single<RequestCardResponseWrapperDto>
    fun requestHceCard(values: Map<String, String>): Single<RequestCardResponseWrapperDto>
    fun getLocationsByZip(zipCode: String): Single<LocationsByZipResponseWrapperDto>
}
