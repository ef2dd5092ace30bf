/*
 * Lists the coupon code kinds, each fixed with whether it starts active; only REQUESTED and
 * PURCHASABLE_COUPON_CODE start inactive.
 */
package com.obrevik.common.domain.model

enum class CouponCodeType(private val activeByDefault: Boolean) {
    GLOBAL(true),
    PRE_GENERATED(true),
    GENERATED(true),
    REQUESTED(false),
    MARKETING(true),
    PURCHASABLE_COUPON_CODE(false);

    fun isActiveByDefault(): Boolean = activeByDefault
}
