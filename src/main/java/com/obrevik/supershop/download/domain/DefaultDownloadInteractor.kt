/*
 * Implements DownloadInteractor by sending SDK status and SMS confirmation calls to
 * SparklingSdkService and card state changes to SuperShopCardRepository. Both network calls
 * subscribe on the io scheduler, while the repository methods run synchronously on the caller's
 * thread.
 */
package com.obrevik.supershop.download.domain

import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.domain.model.HceCardInfo
import com.obrevik.supershop.domain.model.HceCardStatus
import com.obrevik.supershop.network.SparklingSdkService

import com.dravitro.digitization.loyalty.LoyaltyCard

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional

class DefaultDownloadInteractor(
    private val sparklingSdkService: SparklingSdkService,
    private val cardRepository: SuperShopCardRepository
) : DownloadInteractor {

    /**
     * Any SDK status error is turned into None, so callers cannot tell a failure apart from having
     * no card.
     */
    override fun fetchHceCardInfo(): Single<Optional<LoyaltyCard>> =
        sparklingSdkService
            .getSdkStatus()
            .onErrorReturnItem(None)
            .subscribeOn(Schedulers.io())

    override fun activateToken(email: String, smsCode: String): Completable =
        sparklingSdkService
            .confirmSmsCode(email, smsCode)
            .subscribeOn(Schedulers.io())

    override fun clear() {
        cardRepository.clear()
    }

    override fun updateHceCard(cardNumber: String) {
        // Always records the card as ACTIVE and passes true as the repository's second argument.
        cardRepository.updateHceCard(HceCardInfo(cardNumber, HceCardStatus.ACTIVE), true)
    }
}
