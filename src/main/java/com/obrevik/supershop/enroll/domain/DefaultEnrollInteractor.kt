/*
 * Runs enrollment operations by calling SuperShopService and converting each network reply into a
 * SuperShopResponseWrapper with the DTO extension functions. Every network-backed Single is
 * subscribed on the RxJava io scheduler. Methods that touch local state call the card, widget-info
 * or credentials repositories directly on the caller's thread. Callers can chain the two:
 * createCard saves locally and then hands back a ready Single, and resetHceCard rewrites the
 * stored HCE card without removing it.
 */
package com.obrevik.supershop.enroll.domain

import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.domain.SuperShopCredentialsRepository
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository
import com.obrevik.supershop.domain.model.HceCardInfo
import com.obrevik.supershop.domain.model.HceCardStatus
import com.obrevik.supershop.domain.model.LocationsByZipResponse
import com.obrevik.supershop.domain.model.LoginResponse
import com.obrevik.supershop.domain.model.NameOnCardResponse
import com.obrevik.supershop.domain.model.RequestCardResponse
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopResponse
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import com.obrevik.supershop.network.SuperShopService
import com.obrevik.supershop.network.dto.toDomainWrapper
import com.obrevik.supershop.network.dto.toLocationsByZipResponseWrapper
import com.obrevik.supershop.network.dto.toLoginResponseWrapper
import com.obrevik.supershop.network.dto.toResponseWrapper
import com.obrevik.supershop.network.dto.toSuperShopResponseWrapper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The credentials repository is nullable, so an instance can be built without it; only
 * clearCredentials depends on it.
 */
internal class DefaultEnrollInteractor(
    private val superShopService: SuperShopService,
    private val cardRepository: SuperShopCardRepository,
    private val widgetInfoRepository: SuperShopWidgetInfoRepository,
    private val credentialsRepository: SuperShopCredentialsRepository?
) : EnrollInteractor {

    override fun fetchLoginStatus(): Single<SuperShopResponseWrapper<LoginResponse>> {
        return superShopService.getLoginForm()
            .map { it.toLoginResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the field map unchanged and converts the reply with the same function as
     * fetchLoginStatus, so callers can handle both results the same way.
     */
    override fun login(values: Map<String, String>): Single<SuperShopResponseWrapper<LoginResponse>> {
        return superShopService.login(values)
            .map { it.toLoginResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The stored card is cleared first. When no credentials repository was supplied, the card is
     * the only thing cleared.
     */
    override fun clearCredentials() {
        cardRepository.clear()
        credentialsRepository?.clearCredentials()
    }

    override fun fetchRequestCard(): Single<SuperShopResponseWrapper<RequestCardResponse>> {
        return superShopService.getRequestCardForm()
            .map { it.toResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    override fun logout(): Single<SuperShopResponseWrapper<SuperShopResponse>> {
        return superShopService.logout()
            .map { it.toSuperShopResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only the service is called here. No repository is changed, unlike clearCredentials.
     */
    override fun clearPaymentMethod(method: String): Single<SuperShopResponseWrapper<SuperShopResponse>> {
        return superShopService.clear(method)
            .map { it.toSuperShopResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * This reads the HCE request form instead of the plain request-card form, then rewrites the
     * email fields before returning.
     */
    override fun fetchRequestCardWithFormFields(): Single<SuperShopResponseWrapper<RequestCardResponse>> {
        return superShopService.getRequestHceCardForm()
            .map { it.toResponseWrapper() }
            .map { responseWrapper ->
                // Email fields are prefilled with their first value in lower case
                val modifiedForm = responseWrapper.response?.form?.map { field ->
                    when (field.name) {
                        "email", "email_confirm" -> {
                            field.copy(value = listOf(field.value.getOrNull(0)?.lowercase().orEmpty()))
                        }
                        else -> field
                    }
                }
                // If the response or its form is null, modifiedForm is null too, so the wrapper
                // comes back with no form rather than failing.
                responseWrapper.copy(response = responseWrapper.response?.copy(form = modifiedForm))
            }
            .subscribeOn(Schedulers.io())

    }

    override fun saveWidgetInfo(superShopWidgetInfo: SuperShopWidgetInfo) {
        widgetInfoRepository.saveWidgetInfo(superShopWidgetInfo)
    }

    override fun fetchNameOnCard(
        firstName: String,
        lastName: String,
    ): Single<SuperShopResponseWrapper<NameOnCardResponse>> {
        return superShopService.getNameOnCard(firstName, lastName)
            .map { it.toDomainWrapper() }
            .subscribeOn(Schedulers.io())
    }

    override fun requestCard(values: Map<String, String>): Single<SuperShopResponseWrapper<RequestCardResponse>> {
        return superShopService.requestCard(values)
            .map { it.toResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * This goes to the HCE request endpoint, while requestCard uses the plain one. Both replies
     * use toResponseWrapper.
     */
    override fun submitCardRequest(values: Map<String, String>): Single<SuperShopResponseWrapper<RequestCardResponse>> {
        return superShopService.requestHceCard(values)
            .map { it.toResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    override fun saveCard(superShopCard: SuperShopCard) {
        cardRepository.saveCard(superShopCard)
    }

    override fun fetchLocationsByZip(zipCode: String): Single<SuperShopResponseWrapper<LocationsByZipResponse>> {
        return superShopService.getLocationsByZip(zipCode)
            .map { it.toLocationsByZipResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The card holds only the number and is saved at once. The same instance is then returned in
     * an already completed Single, with no network call or scheduler switch.
     */
    override fun createCard(cardNumber: String): Single<SuperShopCard> {
        val card = SuperShopCard(
            cardNumber = cardNumber
        )
        saveCard(card)
        return Single.just(card)
    }

    override fun clearWidgetInfo() {
        widgetInfoRepository.clear()
    }

    /**
     * Rather than deleting the stored HCE card, this overwrites it with an empty number, PENDING
     * status and isEmail set to false.
     */
    override fun resetHceCard() {
        cardRepository.updateHceCard(
            HceCardInfo(
                cardNumber = "",
                hceCardStatus = HceCardStatus.PENDING
            ),
            isEmail = false
        )
    }
}
