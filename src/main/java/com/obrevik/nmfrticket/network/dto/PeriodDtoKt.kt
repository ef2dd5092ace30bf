/*
 * Turns the wire period into the domain Period by parsing each date string with parseDate; missing
 * marketable dates stay null.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.common.parseDate
import com.obrevik.nmfrticket.domain.model.Period

fun PeriodDto.toPeriod() = Period(
    validityStart = validityStart.parseDate(),
    validityEnd = validityEnd.parseDate(),
    marketable = marketable ?: true,
    marketableStart = marketableStart?.let { it.parseDate() },
    marketableEnd =  marketableEnd?.let { it.parseDate() },
)
