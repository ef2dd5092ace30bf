package com.obrevik.supershop.dashboard.domain

import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.network.SparklingSdkService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.dravitro.digitization.loyalty.LoyaltyCard

class DefaultSuperShopDashboardInteractor(
    private val cardRepository: SuperShopCardRepository,
    private val sparklingSdkService: SparklingSdkService,
) : SuperShopDashboardInteractor {

    /**
     * Passes the SDK status on; without NFC (an error) there is no token, so the stored card
     * decides. Subscription is placed on the io scheduler.
     */
    override fun getHceToken(): Single<Optional<LoyaltyCard>> =
        sparklingSdkService
            .getSdkStatus()
            .onErrorReturnItem(None)
            .subscribeOn(Schedulers.io())

    /**
     * Reads the card through the repository and wraps the result in one Single.
     */
    override fun getStoredSuperShopCard(): Single<Optional<SuperShopCard>> =
        Single
            .fromCallable { cardRepository.loadCard() }
            .subscribeOn(Schedulers.io())
}
