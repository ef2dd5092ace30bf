/*
 * Holds a coupon's title, discount text, redemption count, total discount, a paged list of usage
 * items and its discount type. It gives value semantics across all six fields.
 */
package com.obrevik.couponvalidator.domain.model

import com.obrevik.common.domain.model.PagedList

class CouponUsageStatistics(
    val title: String,
    val discount: String,
    val usedCouponCount: Int,
    val totalDiscount: Int,
    val usedCoupons: PagedList<CouponUsageHistoryItem>,
    val discountType: DiscountType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // For usedCoupons this delegates to PagedList's equals, so two statistics match only if
        // their usage pages compare equal as well.
        return other is CouponUsageStatistics &&
                title == other.title &&
                discount == other.discount &&
                usedCouponCount == other.usedCouponCount &&
                totalDiscount == other.totalDiscount &&
                usedCoupons == other.usedCoupons &&
                discountType == other.discountType
    }

    /**
     * Folds the fields in the same order as equals. For example, a running result r of 2 and a
     * next field hash h of 5 give 31*2+5 = 67. This keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + usedCouponCount.hashCode()
        result = 31 * result + totalDiscount.hashCode()
        result = 31 * result + usedCoupons.hashCode()
        result = 31 * result + discountType.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponUsageStatistics(" +
                "title=$title, " +
                "discount=$discount, " +
                "usedCouponCount=$usedCouponCount, " +
                "totalDiscount=$totalDiscount, " +
                "usedCoupons=$usedCoupons, " +
                "discountType=$discountType)"
    }
}
