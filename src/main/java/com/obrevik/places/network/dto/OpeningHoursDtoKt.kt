package com.obrevik.places.network.dto

/**
 * One weekday's opening hours for display; a day without hours becomes the empty string.
 */
internal fun String?.toOpeningHoursString(): String = this?.trim() ?: ""
