/*
 * Maps language codes to titles; the lookup extensions fall back to "en".
 */
package com.obrevik.report.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportCategoryTitles(
    val titles: Map<String, String>,
): Parcelable
