/*
 * Carries one coupon's usage summary as read from JSON. Title and discount may be null; the two
 * counts, the page of redemptions and the discount type name are required.
 */
package com.obrevik.couponvalidator.network.dto

import com.obrevik.common.network.dto.PagedListDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponUsageStatisticsDto(
    @Json(name = "title") val title: String?,
    @Json(name = "discount") val discount: String?,
    @Json(name = "sumUsedCoupons") val usedCouponCount: Int,
    @Json(name = "sumDiscount") val totalDiscount: Int,
    @Json(name = "usedCoupons") val usedCoupons: PagedListDto<CouponUsageHistoryItemDto>,
    @Json(name = "discountType") val discountType: String
)
