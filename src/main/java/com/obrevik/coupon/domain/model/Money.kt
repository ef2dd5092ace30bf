/*
 * A numeric amount paired with its currency string, parcelable for Android use.
 */
package com.obrevik.coupon.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Money(
    val currency: String,
    val value: Double
) : Parcelable
