/*
 * Sets out the contract the enrollment screens use for login, card-request forms, name and
 * location lookups, and local card, widget and credential storage. Every method that returns a
 * Single yields a SuperShopResponseWrapper, except createCard, which yields the card itself. The
 * other methods return nothing and act on local storage.
 */
package com.obrevik.supershop.enroll.domain

import com.obrevik.supershop.domain.model.LocationsByZipResponse
import com.obrevik.supershop.domain.model.LoginResponse
import com.obrevik.supershop.domain.model.NameOnCardResponse
import com.obrevik.supershop.domain.model.RequestCardResponse
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo

import io.reactivex.rxjava3.core.Single

interface EnrollInteractor {
    fun fetchLoginStatus(): Single<SuperShopResponseWrapper<LoginResponse>>

    fun login(values: Map<String, String>): Single<SuperShopResponseWrapper<LoginResponse>>

    fun clearCredentials()

    fun fetchRequestCard(): Single<SuperShopResponseWrapper<RequestCardResponse>>

    fun logout(): Single<SuperShopResponseWrapper<SuperShopResponse>>

    fun clearPaymentMethod(method: String): Single<SuperShopResponseWrapper<SuperShopResponse>>

    /**
     * Same response type as fetchRequestCard, but the email fields in the returned form are
     * lowercased and reduced to a single value.
     */
    fun fetchRequestCardWithFormFields(): Single<SuperShopResponseWrapper<RequestCardResponse>>

    fun saveWidgetInfo(superShopWidgetInfo: SuperShopWidgetInfo)

    fun fetchNameOnCard(
        firstName: String,
        lastName: String,
    ): Single<SuperShopResponseWrapper<NameOnCardResponse>>

    fun requestCard(values: Map<String, String>): Single<SuperShopResponseWrapper<RequestCardResponse>>

    /**
     * Takes the same kind of field map as requestCard but targets the HCE card request.
     */
    fun submitCardRequest(values: Map<String, String>): Single<SuperShopResponseWrapper<RequestCardResponse>>

    fun saveCard(superShopCard: SuperShopCard)

    fun fetchLocationsByZip(zipCode: String): Single<SuperShopResponseWrapper<LocationsByZipResponse>>

    /**
     * The card is saved before the Single is returned, so storage changes even if nobody
     * subscribes.
     */
    fun createCard(cardNumber: String): Single<SuperShopCard>

    fun clearWidgetInfo()

    /**
     * Resets the stored HCE card to an empty, pending state instead of clearing it.
     */
    fun resetHceCard()
}
