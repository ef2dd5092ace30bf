/*
 * Turns readable coupon DTOs into domain models item by item, so a paged DTO becomes a PagedList
 * of ReadableCouponListItem.
 */
package com.obrevik.couponvalidator.network.dto

import com.obrevik.common.domain.model.CouponCodeTypeFactory
import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.parseCalendar
import com.obrevik.couponvalidator.domain.model.ReadableCouponListItem

/**
 * totalCount is carried over from the DTO, not taken from the list size.
 */
fun PagedListDto<ReadableCouponListItemDto>.toPagedList(): PagedList<ReadableCouponListItem> =
    PagedList(
        list = result.map { it.toReadableCouponListItem() },
        totalCount = this.totalCount
    )

/**
 * The code type and both dates are converted here, while id, title and discount pass through
 * unchanged.
 */
fun ReadableCouponListItemDto.toReadableCouponListItem(): ReadableCouponListItem =
    ReadableCouponListItem(
        id = id,
        title = title,
        discount = discount,
        couponCodeType = CouponCodeTypeFactory.fromName(couponCodeType),
        validFrom = parseCalendar(validFrom),
        validUntil = parseCalendar(validUntil)
    )
