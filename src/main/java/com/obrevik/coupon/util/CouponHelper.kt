/*
 * Reports a purchasable-code coupon whose purchase type is "Step2StopPoint"; a null price config
 * gives false.
 */
package com.obrevik.coupon.util

import com.obrevik.common.domain.model.CouponCodeType
import com.obrevik.coupon.domain.model.Coupon

internal fun Coupon.isStep2StopPointCoupon(): Boolean {
    return couponCodeType == CouponCodeType.PURCHASABLE_COUPON_CODE && priceConfig?.purchaseType == "Step2StopPoint"
}
