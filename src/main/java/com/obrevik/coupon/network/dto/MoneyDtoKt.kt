/*
 * Copies a money DTO into the domain Money type unchanged.
 */
package com.obrevik.coupon.network.dto

import com.obrevik.coupon.domain.model.Money

internal fun MoneyDto.toMoney() = Money(
    currency = currency,
    value = value,
)
