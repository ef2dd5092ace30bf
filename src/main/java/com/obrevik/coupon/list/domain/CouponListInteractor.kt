/*
 * Lists the calls the coupon list screen needs: city card check, balance, valid coupons, favorite
 * toggling and login state.
 */
package com.obrevik.coupon.list.domain

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.domain.model.Coupon

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface CouponListInteractor {
    fun checkCityCard(): Single<CityCardCheck>
    fun getStep2StopBalance(): Single<Step2StopBalanceDto>
    fun getValidCoupons(): Single<List<Coupon>>
    /**
     * Signals only completion or an error.
     */
    fun toggleFavorite(couponId: String): Completable
    /**
     * An Observable, so it can emit more than once.
     */
    fun getLoginState(): Observable<LoginState>
}
