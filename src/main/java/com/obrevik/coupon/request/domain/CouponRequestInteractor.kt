/*
 * Defines the coupon request domain operations the presenter calls as Rx streams: submitting a
 * request with or without attached documents, purchasing a coupon, and loading either a coupon's
 * terms article or the app-wide one, which may be absent.
 */
package com.obrevik.coupon.request.domain

import com.obrevik.common.domain.model.Article
import com.obrevik.coupon.domain.model.CouponRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.gojuno.koptional.Optional

interface CouponRequestInteractor {

    fun requestCoupon(couponRequest: CouponRequest): Completable

    fun requestCouponWithAttachments(couponRequest: CouponRequest): Completable

    fun getTermsAndConditionsArticle(termsAndConditionsGuid: String): Single<Article>

    fun getAppTermsAndConditions(): Single<Optional<Article>>

    fun purchaseCoupon(couponId: String, couponType: String, purchaseType: String): Completable

}
