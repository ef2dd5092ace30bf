/*
 * A coupon entry for a readable list. Only id and title are public; discount, code type and
 * validity dates are private, yet equality, hashing and toString use all six fields.
 */
package com.obrevik.couponvalidator.domain.model

import com.obrevik.common.domain.model.CouponCodeType

import java.util.Calendar

class ReadableCouponListItem(
    val id: String,
    val title: String,
    private val discount: String,
    private val couponCodeType: CouponCodeType,
    private val validFrom: Calendar,
    private val validUntil: Calendar
) {
    //region equals/hashCode/toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadableCouponListItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (discount != other.discount) return false
        if (couponCodeType != other.couponCodeType) return false
        // Calendar comparison includes time zone and settings, not just the instant, so items
        // built from differently configured Calendars are unequal.
        if (validFrom != other.validFrom) return false
        if (validUntil != other.validUntil) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + couponCodeType.hashCode()
        result = 31 * result + validFrom.hashCode()
        result = 31 * result + validUntil.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReadableCouponListItem(id=$id, title=$title, discount=$discount, couponCodeType=$couponCodeType, validFrom=$validFrom, validUntil=$validUntil)"
    }
    //endregion
}
