package com.obrevik.nmfrticket.network.dto

import com.obrevik.common.parseDate
import com.obrevik.nmfrticket.domain.model.Period

/**
 * A missing marketable flag becomes true; absent marketable dates stay null and are not parsed.
 */
fun PeriodDto.toPeriod() = Period(
    validityStart = parseDate(validityStart),
    validityEnd = parseDate(validityEnd),
    marketable = marketable ?: true,
    marketableStart = marketableStart?.let { parseDate(it) },
    marketableEnd =  marketableEnd?.let { parseDate(it) },
)
