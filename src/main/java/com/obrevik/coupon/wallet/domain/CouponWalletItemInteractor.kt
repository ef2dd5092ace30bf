/*
 * Contract for a single wallet item's one-shot city card check.
 */
package com.obrevik.coupon.wallet.domain

import com.obrevik.cardservice.domain.CityCardCheck

import io.reactivex.rxjava3.core.Single

interface CouponWalletItemInteractor {
    fun checkCityCard(): Single<CityCardCheck>
}
