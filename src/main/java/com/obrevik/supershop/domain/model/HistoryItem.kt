/*
 * One history entry: a timestamp, a partner name, the entry's method and a points count, all
 * non-null.
 */
package com.obrevik.supershop.domain.model

import java.util.Calendar

data class HistoryItem(
    val createdAt: Calendar,
    val partnerName: String,
    val method: HistoryMethod,
    val points: Int
)
