/*
 * Turns the statistics DTO and its paged redemption list into domain models, mapping each history
 * item in order and keeping the total count.
 */
package com.obrevik.couponvalidator.network.dto

import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.couponvalidator.domain.model.CouponUsageHistoryItem
import com.obrevik.couponvalidator.domain.model.CouponUsageStatistics
import com.obrevik.couponvalidator.domain.model.DiscountTypeFactory

internal fun PagedListDto<CouponUsageHistoryItemDto>.toPagedList(): PagedList<CouponUsageHistoryItem> = PagedList(
    result.map { it.toCouponUsageHistoryItem() },
    totalCount
)

/**
 * A null title or discount becomes an empty string, so the domain model never holds null there.
 * discountType is resolved by name through DiscountTypeFactory.
 */
internal fun CouponUsageStatisticsDto.toStatistics() = CouponUsageStatistics(
    title = title ?: "",
    discount = discount ?: "",
    usedCouponCount = usedCouponCount,
    totalDiscount = totalDiscount,
    usedCoupons = usedCoupons.toPagedList(),
    discountType = DiscountTypeFactory.fromName(discountType)
)
