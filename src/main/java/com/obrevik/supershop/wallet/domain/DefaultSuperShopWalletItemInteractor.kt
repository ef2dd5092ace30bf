/*
 * Serves the wallet item's data by wrapping the loyalty SDK service, the card repository and the
 * SuperShop service in Singles that subscribe on the io scheduler. The presenter calls getHceToken
 * first, falls back to getStoredSuperShopCard when it yields no card, and calls getCreditBalance
 * once a card is found. Its dispose resets the SDK service.
 */
package com.obrevik.supershop.wallet.domain

import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository
import com.obrevik.supershop.network.SparklingSdkService
import com.obrevik.supershop.network.SuperShopService
import com.obrevik.supershop.network.dto.CreditBalanceResponseWrapperDto
import com.obrevik.supershop.network.dto.toCreditBalanceResponseWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional

class DefaultSuperShopWalletItemInteractor(
    private val superShopService: SuperShopService,
    private val cardRepository: SuperShopCardRepository,
    private val sparklingSdkService: SparklingSdkService,
    private val widgetInfoRepository: SuperShopWidgetInfoRepository
) : SuperShopWalletItemInteractor {

    /**
     * SDK errors become None, so a failed status looks like no HCE card and the caller falls back
     * to the stored card.
     */
    override fun getHceToken(): Single<Optional<com.dravitro.digitization.loyalty.LoyaltyCard>> = sparklingSdkService.getSdkStatus()
        .onErrorReturnItem(None)
        .subscribeOn(Schedulers.io())

    /**
     * loadCard runs on subscription, on the io scheduler, and its errors are delivered
     * through the stream.
     */
    override fun getStoredSuperShopCard() = Single.fromCallable { cardRepository.loadCard() }
        .subscribeOn(Schedulers.io())

    /**
     * The DTO wrapper is mapped to the domain wrapper; network errors are not caught here and
     * reach the subscriber.
     */
    override fun getCreditBalance() =
        superShopService.getCreditBalance()
            .map(CreditBalanceResponseWrapperDto::toCreditBalanceResponseWrapper)
            .subscribeOn(Schedulers.io())

    override fun dispose() {
        sparklingSdkService.reset()
    }
}
