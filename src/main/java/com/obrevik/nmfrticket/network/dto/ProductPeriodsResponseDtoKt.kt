/*
 * Converts the DTO to the domain response by parsing endOfPeriod with parseDate and mapping each
 * PeriodDto through toPeriod, keeping the list order.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.common.parseDate
import com.obrevik.nmfrticket.domain.model.ProductPeriodsResponse

fun ProductPeriodsResponseDto.toProductPeriodsResponse(): ProductPeriodsResponse =
    ProductPeriodsResponse(
        endOfPeriod = endOfPeriod.parseDate(),
        periods = periods.map { it.toPeriod() }
    )
