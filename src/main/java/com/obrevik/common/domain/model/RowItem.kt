/*
 * Base list row tagged with its RowType; HeaderRowItem extends it.
 */
package com.obrevik.common.domain.model

open class RowItem(
    val rowType: RowType,
)
