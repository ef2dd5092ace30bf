/*
 * Maps price config DTOs to domain values, replacing null numbers and text with defaults.
 */
package com.obrevik.coupon.network.dto

import com.obrevik.coupon.domain.model.PriceConfig

internal fun PriceConfigDto.toPriceConfig() = PriceConfig(
    scPoint = scPoint ?: 0,
    purchaseType = purchaseType.orEmpty(),
    money = money?.firstOrNull()?.toMoney(),
    step2StopPoint = step2StopPoint ?: 0L,
)
