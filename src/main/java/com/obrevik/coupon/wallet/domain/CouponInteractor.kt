/*
 * Contract for the coupon list: a one-shot fetch of valid coupons and an ongoing login-state
 * stream.
 */
package com.obrevik.coupon.wallet.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.domain.model.Coupon

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CouponInteractor {
    fun getValidCoupons(): Single<List<Coupon>>
    fun getLoginState(): Observable<LoginState>
}
