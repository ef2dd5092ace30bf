/*
 * Turns a list of title DTOs into a map from language to text; when a language repeats, the last
 * entry wins.
 */
package com.obrevik.report.network.dtos

import com.obrevik.report.domain.model.ReportCategoryTitles

fun List<ReportCategoryTitleDto>.toReportCategoryTitles(): ReportCategoryTitles =
    ReportCategoryTitles(this.map { it.language to it.text }.toMap())
