/*
 * Implements CouponDetailInteractor by passing each call to CouponService, CardService or
 * UserService. Coupon and city card results are mapped from network DTOs to domain models, but the
 * balance is returned as its DTO. Each Single and Completable subscribes on Schedulers.io(), so
 * callers choose only the thread they observe on. loginState is returned unchanged, with no
 * scheduler applied.
 */
package com.obrevik.coupon.detail.domain

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.cardservice.network.CardService
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import com.obrevik.cardservice.network.dto.toCityCardCheck
import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.network.CouponService
import com.obrevik.coupon.network.dto.toCoupon

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultCouponDetailInteractor(
    private val couponService: CouponService,
    private val userService: UserService,
    private val cardService: CardService
) : CouponDetailInteractor {

    /**
     * Every read calls userService.loginState again; nothing is cached here.
     */
    override val loginState: Observable<LoginState>
        get() = userService.loginState

    /**
     * The DTO is mapped to the domain model, and Schedulers.io() is applied here rather
     * than by callers.
     */
    override fun getCoupon(couponId: String): Single<Coupon> {
        return couponService.getCoupon(couponId)
            .map { it.toCoupon() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * This works like getCoupon: toCityCardCheck runs after the network call, and the call and the
     * mapping both run on the io scheduler.
     */
    override fun checkCityCardCheck(): Single<CityCardCheck> {
        return cardService.checkCityCard()
            .map { it.toCityCardCheck() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other lookups, this one has no mapping, so callers receive the raw
     * Step2StopBalanceDto.
     */
    override fun getStep2StopBalance(): Single<Step2StopBalanceDto> {
        return cardService.getStep2StopBalance()
            .subscribeOn(Schedulers.io())
    }

    /**
     * This calls the service variant that sends no attachment. Callers learn only whether it
     * succeeded or failed.
     */
    override fun requestCoupon(couponId: String): Completable {
        return couponService.requestCouponWithoutAttachment(couponId).subscribeOn(Schedulers.io())
    }

    /**
     * The Completable reports only success or failure, not the favorite state that results.
     */
    override fun toggleFavorite(couponId: String): Completable {
        return couponService.toggleFavorite(couponId).subscribeOn(Schedulers.io())
    }
}
