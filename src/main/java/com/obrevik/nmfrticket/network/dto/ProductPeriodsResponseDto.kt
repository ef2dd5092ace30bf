/*
 * Wire shape for a periods response. Moshi decodes it with a generated adapter.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductPeriodsResponseDto(
    val endOfPeriod: String,
    val periods: List<PeriodDto>
)
