/*
 * Holds a validity window, a marketable flag, and an optional marketable start and end date.
 */
package com.obrevik.nmfrticket.domain.model

import java.util.Date

data class Period(
    val validityStart: Date,
    val validityEnd: Date,
    val marketable: Boolean,
    val marketableStart: Date?,
    val marketableEnd: Date?
)
