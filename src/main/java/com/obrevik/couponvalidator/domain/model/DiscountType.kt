/*
 * Discount kinds a coupon can carry. FREE_TEXT serves as the fallback for names that are not
 * recognised.
 */
package com.obrevik.couponvalidator.domain.model

enum class DiscountType {
    HUF,
    PERCENTAGE,
    FREE_TEXT
}
