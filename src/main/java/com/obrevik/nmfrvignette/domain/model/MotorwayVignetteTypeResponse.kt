/*
 * Wraps a vignette type and its two costs as a RowItem, passing rowType to its constructor.
 */
package com.obrevik.nmfrvignette.domain.model

import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType

class MotorwayVignetteTypeResponse(
    val vignetteType: String,
    private val cost: Double?,
    private val comfortCost: Double,
    rowType: RowType
) : RowItem(rowType)
