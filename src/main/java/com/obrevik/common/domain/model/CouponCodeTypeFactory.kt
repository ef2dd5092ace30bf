/*
 * Maps a coupon type name to its enum case, ignoring letter case; null or any unmatched name, such
 * as "pre_generated" without "_code", falls back to GLOBAL.
 */
package com.obrevik.common.domain.model

object CouponCodeTypeFactory {
    @JvmStatic
    fun fromName(name: String?): CouponCodeType = when (name?.lowercase()) {
        "pre_generated_code" -> CouponCodeType.PRE_GENERATED
        "generated_code" -> CouponCodeType.GENERATED
        "requested_coupon_code" -> CouponCodeType.REQUESTED
        "marketing_coupon_code" -> CouponCodeType.MARKETING
        "purchasable_coupon_code" -> CouponCodeType.PURCHASABLE_COUPON_CODE
        else -> CouponCodeType.GLOBAL
    }
}
