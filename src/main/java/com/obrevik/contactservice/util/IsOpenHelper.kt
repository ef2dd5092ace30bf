/*
 * Checks whether the current moment falls inside an "HH:MM - HH:MM" range, and whether a
 * Monday-first day index is today. currentTime is captured when the helper is built, and each
 * check rewrites the reused openTime and closeTime, so results reflect creation time.
 */
package com.obrevik.contactservice.util

import java.util.Calendar

class IsOpenHelper {

    private val currentTime = Calendar.getInstance()
    private val openTime = Calendar.getInstance()
    private val closeTime = Calendar.getInstance()

    /**
     * Sunday falls to the else branch and becomes 6.
     */
    fun currentDayIndex(): Int {
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            else -> 6
        }
    }

    fun isWithinOpeningHours(openingHour: String?): Boolean {
        var isOpen = false

        if (openingHour == null) {
            return false
        }

        // "08:00 - 16:30" splits into four parts: 8, 0, 16, 30. Any other count, or a non-numeric
        // part, reads as closed.
        val normalOpenStatement = openingHour.replace(" - ", ":").split(":")
        if (normalOpenStatement.count() == 4) {
            try {
                openTime.apply {
                    set(Calendar.HOUR_OF_DAY, normalOpenStatement[0].toInt())
                    set(Calendar.MINUTE, normalOpenStatement[1].toInt())
                }
                closeTime.apply {
                    set(Calendar.HOUR_OF_DAY, normalOpenStatement[2].toInt())
                    set(Calendar.MINUTE, normalOpenStatement[3].toInt())
                }

                // Both bounds are inclusive. The open and close times share one date, so a range
                // that closes past midnight never matches.
                isOpen = openTime.timeInMillis <= currentTime.timeInMillis
                    && closeTime.timeInMillis >= currentTime.timeInMillis
            } catch (e: NumberFormatException) {
                // malformed opening hours count as closed
            }
        }

        return isOpen
    }

    fun isOpenOn(dayOfWeek: Int, openingHour: String?): Boolean {
        return dayOfWeek == currentDayIndex() && isWithinOpeningHours(openingHour)
    }
}
