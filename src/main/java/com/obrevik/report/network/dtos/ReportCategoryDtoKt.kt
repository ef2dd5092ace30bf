package com.obrevik.report.network.dtos

import com.obrevik.report.domain.model.ReportCategory

/**
 * Every hyphen becomes an underscore, so "a-b-c" becomes iconName "a_b_c".
 */
fun ReportCategoryDto.toReportCategory(): ReportCategory =
    ReportCategory(
        id = id,
        // normalizamos hífens para underscore
        iconName = iconName.replace("-", "_"),
        titles = titles.toReportCategoryTitles()
    )
