package com.obrevik.supershop.dashboard.domain

import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.network.SparklingSdkService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import resource.Resource
import resource.ResourceMapper
import sparkling.LoyaltyCard

class DefaultSuperShopDashboardInteractor(
    private val cardRepository: SuperShopCardRepository,
    private val sparklingSdkService: SparklingSdkService,
) : SuperShopDashboardInteractor {

    /**
     * Maps the SDK status into a Resource; subscription is placed on the io scheduler.
     */
    override fun getHceToken(): Single<Resource<LoyaltyCard?>> =
        sparklingSdkService
            .getSdkStatus()
            .map(ResourceMapper)
            .subscribeOn(Schedulers.io())

    /**
     * Reads the card through the repository and wraps the result in one Single.
     */
    override fun getStoredSuperShopCard(): Single<Resource<SuperShopCard?>> =
        Single
            .just(cardRepository.loadCard())
            .subscribeOn(Schedulers.io())
}
