/*
 * Formats Dates into several locale-dependent string forms and parses zoned ISO-8601 date-time
 * text back into a Date or Calendar. Every formatter is built fresh on each call from
 * getSelectedLocale(), so no DateFormat instance is shared between calls. Both parsers return the
 * current moment instead of throwing when the text can't be parsed.
 */
package com.obrevik.common

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Date.formatDate(): String {
    return getDateFormat().format(this)
}

fun Date.formatDateTime(): String {
    return getDateTimeFormat().format(this)
}

fun Date.formatDateTimeWithoutYear(): String {
    return getDateTimeFormatWithoutYear().format(this)
}

fun Date.formatDateIso8601(): String {
    return createDateFormatIso8601().format(this)
}

fun Date.formatTime(): String {
    return createTimeFormat().format(this)
}

fun Date.formatMinutesSeconds(): String {
    return createMinutesSecondsFormat().format(this)
}

/**
 * ZonedDateTime.parse needs an offset or zone in the text, so a bare local date or time also falls
 * back to a Calendar set to now.
 */
fun parseCalendar(dateString: String): Calendar {
    return try {
        GregorianCalendar.from(ZonedDateTime.parse(dateString))
    } catch (e: Exception) {
        Calendar.getInstance()
    }
}

/**
 * Each field is the remainder after the larger unit is removed, and hours are not wrapped at 24.
 * For example, 3,723,000 ms gives 1 h, 62 − 60 = 2 min and 3723 − 3720 = 3 s, so "01:02:03".
 */
fun formatDuration(milliseconds: Long): String {
    return try {
        String.format(
            "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(milliseconds),
            TimeUnit.MILLISECONDS.toMinutes(milliseconds) -
                TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(milliseconds)
                ),
            TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
                TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                )
        )
    } catch (e: Exception) {
        ""
    }
}

fun createTimeFormatHms(): DateFormat {
    return SimpleDateFormat("HH:mm:ss", getSelectedLocale())
}

fun getDateFormat(): DateFormat {
    return DateFormat.getDateInstance(DateFormat.SHORT, getSelectedLocale())
}

private fun createDateFormatIso8601(): DateFormat {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", getSelectedLocale())
}

/**
 * Uses the same parsing rule as parseCalendar, so malformed text yields the current time.
 */
fun String.parseDate(): Date {
    return try {
        Date.from(ZonedDateTime.parse(this).toInstant())
    } catch (e: Exception) {
        Date()
    }
}

private fun getDateTimeFormat(): DateFormat {
    return DateFormat.getDateTimeInstance(
        DateFormat.SHORT,
        DateFormat.SHORT,
        getSelectedLocale()
    )
}

private fun getDateTimeFormatWithoutYear(): DateFormat {
    val fullFormat = DateFormat.getDateTimeInstance(
        DateFormat.SHORT,
        DateFormat.SHORT,
        getSelectedLocale()
    )

    // Removes the year from the locale's short pattern. For example, "M/d/yy, h:mm a" loses "/yy"
    // and its comma becomes a space, giving "M/d  h:mm a".
    return stripYearFromPattern(fullFormat as SimpleDateFormat)
}

fun createTimeFormat(): DateFormat {
    return SimpleDateFormat(timePattern, getSelectedLocale())
}

/**
 * The pattern is recomputed on every access. English uses a 12-hour clock with an AM/PM marker,
 * and every other language uses a 24-hour clock.
 */
private val timePattern: String
    get() {
        val language = getSelectedLocale().language.lowercase()
        return if (language == "en") {
            "hh:mm aa"
        } else {
            "HH:mm"
        }
    }

private fun createMinutesSecondsFormat(): DateFormat {
    return SimpleDateFormat("mm:ss", getSelectedLocale())
}

private fun stripYearFromPattern(sf: SimpleDateFormat): DateFormat {
    val patternWithYear = sf.toPattern()
    val patternWithoutYear = patternWithYear.replace("""/?[Yy]+(/|\. )?""".toRegex(), "")
        .replace(',', ' ')
    // applyPattern changes the instance it was given, and that same instance is returned.
    sf.applyPattern(patternWithoutYear)
    return sf
}
