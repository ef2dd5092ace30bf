/*
 * Groups the product owners of one city into a list row whose row type the caller chooses.
 */
package com.obrevik.nmfrticket.domain.model

import com.obrevik.common.domain.model.RowItem
import com.obrevik.common.domain.model.RowType

class ProductCity(
    val cityId: String,
    val cityName: String,
    val productOwners: List<ProductOwner>,
    rowType: RowType
) : RowItem(rowType)
