/*
 * Implements the details-screen interactor by wrapping the SuperShop network service, the card
 * repository and the SDK service in RxJava streams. Each method returns a stream whose work is
 * subscribed on the io scheduler, so callers can observe on any thread. Network responses are
 * converted to response wrappers before they reach the presenter.
 */
package com.obrevik.supershop.details.domain

import com.gojuno.koptional.None
import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.network.NfcActivationLevel
import com.obrevik.supershop.network.SparklingSdkService
import com.obrevik.supershop.network.SuperShopService
import com.obrevik.supershop.network.dto.parseHistoryResponseWrapper
import com.obrevik.supershop.network.dto.toCreditBalanceResponseWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultSuperShopDetailsInteractor @javax.inject.Inject constructor(
    private val superShopService: SuperShopService,
    private val cardRepository: SuperShopCardRepository,
    private val sparklingSdkService: SparklingSdkService
) : SuperShopDetailsInteractor {

    /**
     * A failing SDK status call becomes None, so the presenter treats it like a missing token and
     * falls back to the stored card.
     */
    override fun getHceToken() = sparklingSdkService.getSdkStatus()
        .onErrorReturnItem(None)
        .subscribeOn(Schedulers.io())

    /**
     * loadCard runs on subscription, on the io scheduler, and its errors are delivered through
     * the stream.
     */
    override fun getSuperShopCard() = Single
        .fromCallable { cardRepository.loadCard() }
        .subscribeOn(Schedulers.io())

    override fun getCreditBalance() = superShopService.getCreditBalance()
        .map { it.toCreditBalanceResponseWrapper() }
        .subscribeOn(Schedulers.io())

    override fun getHistory() = superShopService.getHistory()
        .map { it.parseHistoryResponseWrapper() }
        .subscribeOn(Schedulers.io())
    override fun setNfcActivationLevel(nfcActivationLevel: NfcActivationLevel) =
        sparklingSdkService.setNfcActivationLevel(nfcActivationLevel).subscribeOn(Schedulers.io())
}
