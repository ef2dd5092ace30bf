/*
 * Carries out the login use cases. Loading the form and submitting login values both go through
 * SuperShopService, and each raw reply is mapped into a SuperShopResponseWrapper<LoginResponse>.
 * The card and widget data produced by a login are passed straight to their repositories. The two
 * network Singles subscribe on the RxJava io scheduler, so callers can subscribe from the main
 * thread without the request starting there.
 */
package com.obrevik.supershop.login.domain

import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository
import com.obrevik.supershop.domain.model.LoginResponse
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import com.obrevik.supershop.network.SuperShopService
import com.obrevik.supershop.network.dto.toLoginResponseWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultLoginInteractor(
    private val superShopService: SuperShopService,
    private val cardRepository: SuperShopCardRepository,
    private val widgetInfoRepository: SuperShopWidgetInfoRepository
) : LoginInteractor {

    override fun getLoginForm(): Single<SuperShopResponseWrapper<LoginResponse>> {
        return superShopService.getLoginForm()
            .map { it.toLoginResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The values map goes to the service unchanged. The presenter later reads the card number from
     * this same map.
     */
    override fun login(values: Map<String, String>): Single<SuperShopResponseWrapper<LoginResponse>> {
        return superShopService.login(values)
            .map { it.toLoginResponseWrapper() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Runs synchronously on the calling thread. The presenter calls it inside its login map, so
     * that thread is the one emitting the login result.
     */
    override fun saveWidgetInfo(superShopWidgetInfo: SuperShopWidgetInfo) {
        widgetInfoRepository.saveWidgetInfo(superShopWidgetInfo)
    }

    override fun saveCard(superShopCard: SuperShopCard) {
        cardRepository.saveCard(superShopCard)
    }
}
