/*
 * Value object pairing a redeemed coupon code with its redemption time. Equality and hashing both
 * combine the two fields.
 */
package com.obrevik.couponvalidator.domain.model

import java.util.Calendar

class CouponUsageHistoryItem(
    val couponCode: String,
    val redemptionDate: Calendar
) {
    //region equals/hashCode/toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponUsageHistoryItem) return false

        if (couponCode != other.couponCode) return false
        // Calendar.equals also compares time zone and calendar settings, so the same instant in
        // two zones makes the items unequal.
        if (redemptionDate != other.redemptionDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = couponCode.hashCode()
        result = 31 * result + redemptionDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponUsageHistoryItem(couponCode=$couponCode, redemptionDate=$redemptionDate)"
    }
    //endregion
}
