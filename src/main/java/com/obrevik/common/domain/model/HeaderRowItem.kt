package com.obrevik.common.domain.model

/**
 * Header item for list
 */
class HeaderRowItem(
    rowType: RowType,
    val title: String,
) : RowItem(rowType)
