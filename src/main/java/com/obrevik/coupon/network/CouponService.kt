/*
 * Declares coupon operations as RxJava types: lookups return a Single with DTOs, and actions
 * return a Completable that only signals success or error. No authorization appears in these
 * signatures.
 */
package com.obrevik.coupon.network

import com.obrevik.common.domain.model.Media
import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.coupon.network.dto.CouponDto
import com.obrevik.coupon.network.dto.PurchaseCouponRequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CouponService {
    fun getValidCouponList(): Single<List<CouponDto>>
    fun getTermsAndConditionsArticle(termsAndConditionsGuid: String): Single<ArticleDto>
    fun getCoupon(couponId: String): Single<CouponDto>
    fun requestCouponWithoutAttachment(couponId: String): Completable
    /**
     * Takes up to five optional documents as nullable Media slots, and any slot may be left null.
     */
    fun requestCoupon(
        couponId: String,
        document1: Media?,
        document2: Media?,
        document3: Media?,
        document4: Media?,
        document5: Media?
    ): Completable

    fun toggleFavorite(couponId: String): Completable
    fun purchaseCoupon(purchaseCouponRequestDto: PurchaseCouponRequestDto): Completable
}
