/*
 * Maps discount type strings to DiscountType. For example, "percentage_discount_type" gives
 * PERCENTAGE, while any other string, including null, becomes FREE_TEXT.
 */
package com.obrevik.couponvalidator.domain.model

object DiscountTypeFactory {
    @JvmStatic
    fun fromName(name: String?): DiscountType {
        return if (name == "huf_discount_type") {
            DiscountType.HUF
        } else if (name == "percentage_discount_type") {
            DiscountType.PERCENTAGE
        } else {
            DiscountType.FREE_TEXT
        }
    }
}
