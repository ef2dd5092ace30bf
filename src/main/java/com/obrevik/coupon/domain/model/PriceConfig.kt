/*
 * Parcelable pricing settings: points, purchase type, an optional money amount and a stop point.
 */
package com.obrevik.coupon.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceConfig(
    val scPoint: Int,
    val purchaseType: String,
    val money: Money?,
    val step2StopPoint: Long
): Parcelable
