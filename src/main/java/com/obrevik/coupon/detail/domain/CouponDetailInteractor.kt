/*
 * Lists the operations the coupon detail screen needs: a login state stream, one-shot coupon, city
 * card and balance lookups, and two actions that return only completion or error. Each call
 * returns an independent stream, and no call order is required.
 */
package com.obrevik.coupon.detail.domain

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.domain.model.Coupon

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CouponDetailInteractor {
    val loginState: Observable<LoginState>

    fun getCoupon(couponId: String): Single<Coupon>

    fun checkCityCardCheck(): Single<CityCardCheck>

    fun getStep2StopBalance(): Single<Step2StopBalanceDto>

    fun requestCoupon(couponId: String): Completable

    fun toggleFavorite(couponId: String): Completable
}
