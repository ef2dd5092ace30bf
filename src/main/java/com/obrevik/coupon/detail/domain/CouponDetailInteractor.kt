package com.obrevik.coupon.detail.domain

import com.obrevik.cardservice.domain.CityCardCheck
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.coupon.domain.model.Coupon

import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Observable as p_2
import io.reactivex.rxjava3.core.Single as y_2

interface CouponDetailInteractor {
    val loginState: p_2<LoginState>

    fun getCoupon(couponId: String): y_2<Coupon>

    fun checkCityCardCheck(): y_2<CityCardCheck>

    /**
     * Returns the network DTO unchanged, unlike the other queries here, which return domain
     * models.
     */
    fun getStep2StopBalance(): y_2<Step2StopBalanceDto>

    fun requestCoupon(couponId: String): b_2

    fun toggleFavorite(couponId: String): b_2
}
