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

import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Observable as p_2
import io.reactivex.rxjava3.core.Single as y_2

import io.reactivex.rxjava3.schedulers.Schedulers as SchedulerProvider

/**
 * The Dagger module binds this class to CouponDetailInteractor, so injection sites asking for the
 * interface get it.
 */
class DefaultCouponDetailInteractor(
    private val couponService: CouponService,
    private val userService: UserService,
    private val cardService: CardService
) : CouponDetailInteractor {

    /**
     * Every read calls userService.loginState again; nothing is cached here.
     */
    override val loginState: p_2<LoginState>
        get() = userService.loginState

    /**
     * The DTO is mapped to the domain model, and SchedulerProvider.io() is applied here rather
     * than by callers.
     */
    override fun getCoupon(couponId: String): y_2<Coupon> {
        return couponService.getCoupon(couponId)
            .map { it.toCoupon() }
            .subscribeOn(SchedulerProvider.io())
    }

    override fun checkCityCardCheck(): y_2<CityCardCheck> {
        return cardService.checkCityCard()
            .map { it.toCityCardCheck() }
            .subscribeOn(SchedulerProvider.io())
    }

    /**
     * No mapping step here, so the DTO from cardService is returned as is.
     */
    override fun getStep2StopBalance(): y_2<Step2StopBalanceDto> {
        return cardService.getStep2StopBalance()
            .subscribeOn(SchedulerProvider.io())
    }

    /**
     * This interactor only uses the request without an attachment.
     */
    override fun requestCoupon(couponId: String): b_2 {
        return couponService.requestCouponWithoutAttachment(couponId).subscribeOn(SchedulerProvider.io())
    }

    override fun toggleFavorite(couponId: String): b_2 {
        return couponService.toggleFavorite(couponId).subscribeOn(SchedulerProvider.io())
    }
}
