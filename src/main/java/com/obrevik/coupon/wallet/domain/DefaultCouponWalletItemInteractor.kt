/*
 * Implements CouponWalletItemInteractor on top of CardService: it runs the city card check on the
 * IO scheduler and converts the DTO result to the domain CityCardCheck.
 */
package com.obrevik.coupon.wallet.domain

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.cardservice.network.CardService
import com.obrevik.cardservice.network.dto.CityCardCheckDto
import com.obrevik.cardservice.network.dto.toCityCardCheck

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultCouponWalletItemInteractor(
        private val couponService: CardService
) : CouponWalletItemInteractor {

    /**
     * subscribeOn makes the network call start on an IO thread wherever the caller subscribes.
     */
    override fun checkCityCard(): Single<CityCardCheck> {
        return couponService.checkCityCard()
                .map { it.mapToCityCardCheck() }
                .subscribeOn(Schedulers.io())
    }

    private fun CityCardCheckDto.mapToCityCardCheck(): CityCardCheck {
        return toCityCardCheck()
    }
}
