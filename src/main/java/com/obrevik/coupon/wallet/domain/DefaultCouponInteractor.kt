/*
 * Implements CouponInteractor by delegating to the coupon and user services. Coupon DTOs from the
 * network are converted to domain coupons, and the request is subscribed on the IO scheduler.
 * Login state is passed through from the user service unchanged.
 */
package com.obrevik.coupon.wallet.domain

import com.obrevik.common.user.UserService
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.network.CouponService
import com.obrevik.coupon.network.dto.CouponDto
import com.obrevik.coupon.network.dto.toCoupon

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class DefaultCouponInteractor(
        private val couponService: CouponService,
        private val userService: UserService
) : CouponInteractor {

    override fun getValidCoupons(): Single<List<Coupon>> {
        return couponService.getValidCouponList()
                .map { it.mapToCoupons() }
                .subscribeOn(Schedulers.io())
    }

    override fun getLoginState(): Observable<LoginState> {
        return userService.loginState
    }

    /**
     * Order and size are kept: each DTO maps to exactly one Coupon, and an empty list stays empty.
     */
    private fun List<CouponDto>.mapToCoupons(): List<Coupon> {
        return map { it.toCoupon() }
    }
}
