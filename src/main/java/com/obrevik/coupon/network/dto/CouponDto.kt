/*
 * Holds one coupon as parsed from JSON, keeping discount, dates and codes as raw strings and
 * nesting places and price settings in their own DTO types.
 */
package com.obrevik.coupon.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time. id, title, discount, imageUrl, couponCode and
 * validUntil are non-null with no default, so a missing or null value fails parsing, while absent
 * defaulted fields take null or false. Some JSON keys map to other property names, such as
 * acceptingPlaces to acceptancePoints and contentId to termsAndConditionsGuid.
 */
@JsonClass(generateAdapter = true)
data class CouponDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "discount") val discount: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "logoUrl") val logoUrl: String?,
    @Json(name = "couponCode") val couponCode: String,
    @Json(name = "couponCodeType") val couponCodeType: String?,
    @Json(name = "validFrom") val validFrom: String?,
    @Json(name = "validUntil") val validUntil: String,
    @Json(name = "requestFrom") val requestFrom: String?,
    @Json(name = "requestUntil") val requestUntil: String?,
    @Json(name = "acceptingPlaces") val acceptancePoints: List<String>?,
    @Json(name = "requestStatus") val requestStatus: String?,
    @Json(name = "splitCount") val splitCount: Int? = null,
    @Json(name = "attachDocument") val attachDocument: Boolean? = false,
    @Json(name = "description") val description: String? = null,
    @Json(name = "places") val places: List<CouponPlaceDto>? = null,
    @Json(name = "favorite") val isFavorite: Boolean? = false,
    @Json(name = "attachedSurveyId") val surveyGuid: String? = null,
    @Json(name = "surveyStatus") val surveyStatus: String? = null,
    @Json(name = "contentId") val termsAndConditionsGuid: String? = null,
    @Json(name = "priceConfig") val priceConfig: PriceConfigDto? = null
)
