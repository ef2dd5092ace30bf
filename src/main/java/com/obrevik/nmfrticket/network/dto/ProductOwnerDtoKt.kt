/*
 * Maps a ProductOwnerDto to the domain ProductOwner, adding the city name and id passed in by the
 * caller and always setting rowType to RowType.LIST_ITEM.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.common.domain.model.RowType
import com.obrevik.nmfrticket.domain.model.ProductOwner

fun ProductOwnerDto.toProductOwner(cityName: String, cityId: String) : ProductOwner =
    ProductOwner(
        ownerId = ownerId,
        ownerName = ownerName,
        cityName = cityName,
        cityId = cityId,
        rowType = RowType.LIST_ITEM
    )
