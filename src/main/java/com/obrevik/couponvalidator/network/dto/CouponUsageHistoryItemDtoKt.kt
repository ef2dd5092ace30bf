/*
 * Maps a wire record to the domain item: the code is kept as is and the raw date string goes to
 * parseCalendar.
 */
package com.obrevik.couponvalidator.network.dto

import com.obrevik.common.parseCalendar
import com.obrevik.couponvalidator.domain.model.CouponUsageHistoryItem

internal fun CouponUsageHistoryItemDto.toCouponUsageHistoryItem() = CouponUsageHistoryItem(
    couponCode = couponCode,
    redemptionDate = parseCalendar(redemptionDate)
)
