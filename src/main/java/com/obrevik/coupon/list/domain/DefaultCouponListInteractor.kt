/*
 * Implements CouponListInteractor by passing each call to the coupon, card or user service and
 * converting network DTOs into domain models where needed. Each Single or Completable is
 * subscribed on the RxJava io scheduler, so the service call starts off the caller's thread. Where
 * results are observed is left to the subscriber. Login state is returned straight from the user
 * service, without a scheduler.
 */
package com.obrevik.coupon.list.domain

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.cardservice.network.CardService
import com.obrevik.cardservice.network.dto.CityCardCheckDto
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import com.obrevik.cardservice.network.dto.toCityCardCheck
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.network.CouponService
import com.obrevik.coupon.network.dto.CouponDto
import com.obrevik.coupon.network.dto.toCoupon

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultCouponListInteractor(
    private val couponService: CouponService,
    private val userService: UserService,
    private val cardService: CardService
) : CouponListInteractor {

    /**
     * Keeps the list order; an empty list gives an empty list.
     */
    private fun mapCoupons(list: List<CouponDto>): List<Coupon> {
        return list.map { it.toCoupon() }
    }

    private fun mapCityCardCheck(dto: CityCardCheckDto): CityCardCheck {
        return dto.toCityCardCheck()
    }

    override fun checkCityCard(): Single<CityCardCheck> {
        return cardService.checkCityCard()
            .map() { mapCityCardCheck(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the DTO as it is, without converting it to a domain model, unlike checkCityCard.
     */
    override fun getStep2StopBalance(): Single<Step2StopBalanceDto> {
        return cardService.getStep2StopBalance().subscribeOn(Schedulers.io())
    }

    override fun getValidCoupons(): Single<List<Coupon>> {
        return couponService.getValidCouponList()
            .map { mapCoupons(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * No mapping is applied; errors from the service reach the subscriber unchanged.
     */
    override fun toggleFavorite(couponId: String): Completable {
        return couponService.toggleFavorite(couponId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Because there is no subscribeOn, emissions arrive on whatever thread the user service emits
     * them on.
     */
    override fun getLoginState(): Observable<LoginState> {
        return userService.loginState
    }

}
