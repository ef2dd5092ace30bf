@file:JvmName("ReportCategoryKt")

package com.obrevik.report.domain.model

import com.obrevik.common.getCurrentLocale

/**
 * Returns the localized title for the current locale.
 *
 * @return The localized title for the current locale, or null if no title is available.
 */
fun ReportCategoryTitles.localizedTitle(): String? {
    val locale = getCurrentLocale()
    val localizedTitle = titles.get(locale.language)
    // A missing entry for the current language falls back to English; null only if "en" is also
    // absent.
    if (localizedTitle == null) {
        return titles.get("en")
    }

    return localizedTitle
}

/**
 * Returns the localized title for a specific language.
 *
 * @param language The language code to get the title for.
 * @return The localized title for the specified language, or null if no title is available.
 */
fun ReportCategoryTitles.localizedTitleFor(language: String): String? {
    // Keys match exactly, so "de" finds only a "de" entry, else "en".
    val localizedTitle = titles.get(language)
    if (localizedTitle == null) {
        return titles.get("en")
    }

    return localizedTitle
}
