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

import io.reactivex.rxjava3.core.b_2
import io.reactivex.rxjava3.core.p_2
import io.reactivex.rxjava3.core.y_2

import schedulers.SchedulerProvider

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
     * Every read calls userService.getLoginState() again; nothing is cached here.
     */
    override val loginState: p_2<LoginState>
        get() = userService.getLoginState()

    /**
     * The DTO is mapped to the domain model, and SchedulerProvider.io() is applied here rather
     * than by callers.
     */
    override fun getCoupon(couponId: String): y_2<Coupon> {
        return couponService.getCoupon(couponId)
            .r { it.toCoupon() }
            .B(SchedulerProvider.io())
    }

    override fun checkCityCardCheck(): y_2<CityCardCheck> {
        return cardService.checkCityCard()
            .r { it.toCityCardCheck() }
            .B(SchedulerProvider.io())
    }

    /**
     * No mapping step here, so the DTO from cardService is returned as is.
     */
    override fun getStep2StopBalance(): y_2<Step2StopBalanceDto> {
        return cardService.getStep2StopBalance()
            .B(SchedulerProvider.io())
    }

    /**
     * This interactor only uses the request without an attachment.
     */
    override fun requestCoupon(couponId: String): b_2 {
        return couponService.requestCouponWithoutAttachment(couponId).v(SchedulerProvider.io())
    }

    override fun toggleFavorite(couponId: String): b_2 {
        return couponService.toggleFavorite(couponId).v(SchedulerProvider.io())
    }
}
