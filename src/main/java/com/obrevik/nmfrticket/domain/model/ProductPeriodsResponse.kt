/*
 * Pairs a list of periods with the date at which they end.
 */
package com.obrevik.nmfrticket.domain.model

import java.util.Date

data class ProductPeriodsResponse(
    val endOfPeriod: Date,
    val periods: List<Period>
)
