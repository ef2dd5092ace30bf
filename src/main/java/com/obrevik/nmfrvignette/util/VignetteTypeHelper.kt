/*
 * Maps vignette type codes to localized labels and exposes a list of basic type codes. The name is
 * uppercased with Locale.ROOT, so matching ignores case and the device locale. The matching string
 * resource is then returned, and an unknown name falls back to the input unchanged.
 */
package com.obrevik.nmfrvignette.util

import android.content.Context
import com.obrevik.nmfrvignette.R
import java.util.Locale

/**
 * For example, "week" becomes "WEEK" and returns the vignetteTypeWeek string. "QUARTER" matches
 * nothing, so the when yields null and the elvis returns "QUARTER" exactly as passed.
 */
fun getVignetteTypeLabel(context: Context, name: String): String =
    when(name.uppercase(Locale.ROOT)) {
        "DAY" -> context.getString(R.string.vignetteTypeDay)
        "WEEK" -> context.getString(R.string.vignetteTypeWeek)
        "YEAR" -> context.getString(R.string.vignetteTypeYear)
        "MONTH" -> context.getString(R.string.vignetteTypeMonth)

        "YEAR_11" -> context.getString(R.string.vignetteTypeYear11)
        "YEAR_12" -> context.getString(R.string.vignetteTypeYear12)
        "YEAR_13" -> context.getString(R.string.vignetteTypeYear13)
        "YEAR_14" -> context.getString(R.string.vignetteTypeYear14)
        "YEAR_15" -> context.getString(R.string.vignetteTypeYear15)
        "YEAR_16" -> context.getString(R.string.vignetteTypeYear16)
        "YEAR_17" -> context.getString(R.string.vignetteTypeYear17)
        "YEAR_18" -> context.getString(R.string.vignetteTypeYear18)
        "YEAR_19" -> context.getString(R.string.vignetteTypeYear19)
        "YEAR_20" -> context.getString(R.string.vignetteTypeYear20)
        "YEAR_21" -> context.getString(R.string.vignetteTypeYear21)
        "YEAR_22" -> context.getString(R.string.vignetteTypeYear22)
        "YEAR_23" -> context.getString(R.string.vignetteTypeYear23)
        "YEAR_24" -> context.getString(R.string.vignetteTypeYear24)
        "YEAR_25" -> context.getString(R.string.vignetteTypeYear25)
        "YEAR_26" -> context.getString(R.string.vignetteTypeYear26)
        "YEAR_27" -> context.getString(R.string.vignetteTypeYear27)
        "YEAR_28" -> context.getString(R.string.vignetteTypeYear28)
        "YEAR_29" -> context.getString(R.string.vignetteTypeYear29)
        else -> null
    } ?: name

/**
 * Holds only DAY, MONTH, WEEK and YEAR in this order; the YEAR_11 to YEAR_29 codes that have
 * labels are not included.
 */
private val vignetteTypes = listOf(
    "DAY",
    "MONTH",
    "WEEK",
    "YEAR",
)

/**
 * Returns the same read-only list instance on every call.
 */
fun getVignetteTypes(): List<String> = vignetteTypes
