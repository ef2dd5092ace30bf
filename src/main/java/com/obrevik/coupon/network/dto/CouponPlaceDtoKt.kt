/*
 * Maps network place DTOs to domain models field by field, keeping every value unchanged.
 */
package com.obrevik.coupon.network.dto

import com.obrevik.coupon.domain.model.CouponPlace
import com.obrevik.coupon.domain.model.CouponPlaceAddress

internal fun CouponPlaceDto.toCouponPlace() = CouponPlace(
    placeGuid = placeGuid,
    name = name,
    address = address?.toCouponPlaceAddress(),
)

internal fun CouponPlaceAddressDto.toCouponPlaceAddress() = CouponPlaceAddress(
    country = country,
    city = city,
    zipCode = zipCode,
    street = street,
    houseNumber = houseNumber,
    latitude = latitude,
    longitude = longitude,
)
