/*
 * Maps a decoded CouponDto onto the domain Coupon. It parses date strings into calendars, resolves
 * code type and request status through their factories, and turns absent counts and flags into 0
 * and false.
 */
package com.obrevik.coupon.network.dto

import com.obrevik.common.parseCalendar
import com.obrevik.common.domain.model.CouponCodeTypeFactory
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponRequestStatusFactory

/**
 * Blank or null optional dates become null instead of being parsed, while validUntil is always
 * parsed. surveyGuid survives only when surveyStatus equals PUBLISHED ignoring case, so
 * "published" keeps it and null or "DRAFT" drops it. isRequestable is fixed at false.
 */
fun CouponDto.toCoupon() = Coupon(
    id = id,
    title = title,
    discount = discount,
    imageUrl = imageUrl,
    logoUrl = logoUrl,
    couponCode = couponCode,
    couponCodeType = CouponCodeTypeFactory.fromName(couponCodeType),
    validFrom = if (!validFrom.isNullOrBlank()) parseCalendar(validFrom) else null,
    validUntil = parseCalendar(validUntil),
    requestFrom = if (!requestFrom.isNullOrBlank()) parseCalendar(requestFrom) else null,
    requestUntil = if (!requestUntil.isNullOrBlank()) parseCalendar(requestUntil) else null,
    acceptancePoints = acceptancePoints,
    requestStatus = CouponRequestStatusFactory.fromApiValue(requestStatus),
    splitCount = splitCount ?: 0,
    attachDocument = attachDocument ?: false,
    description = description,
    places = places?.map { it.toCouponPlace() },
    isFavorite = isFavorite ?: false,
    surveyGuid = surveyStatus?.uppercase().takeIf { it == "PUBLISHED" }?.let { surveyGuid },
    termsAndConditionsGuid = termsAndConditionsGuid,
    priceConfig = priceConfig?.toPriceConfig(),
    isRequestable = false,
)
