/*
 * Pairs a coupon id with up to five optional media documents, each defaulting to null.
 */
package com.obrevik.coupon.domain.model

import com.obrevik.common.domain.model.Media

data class CouponRequest(
    val couponId: String,
    val document1: Media? = null,
    val document2: Media? = null,
    val document3: Media? = null,
    val document4: Media? = null,
    val document5: Media? = null
)
