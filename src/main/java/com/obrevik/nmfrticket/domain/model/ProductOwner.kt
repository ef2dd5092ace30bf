/*
 * Describes one product owner as a list row whose type the caller chooses, keeping its city fields
 * private.
 */
package com.obrevik.nmfrticket.domain.model

import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType

class ProductOwner(
    val ownerId: String,
    val ownerName: String,
    private val cityName: String,
    private val cityId: String,
    rowType: RowType
) : RowItem(rowType)
