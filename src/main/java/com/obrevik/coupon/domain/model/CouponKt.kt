/*
 * Reports whether a coupon can be used right now, based on its code type or request status.
 */
@file:JvmName("CouponKt")

package com.obrevik.coupon.domain.model

fun Coupon.isUsable(): Boolean {
    return couponCodeType.isActiveByDefault() || requestStatus == CouponRequestStatus.PURCHASED || requestStatus == CouponRequestStatus.APPROVED
}
