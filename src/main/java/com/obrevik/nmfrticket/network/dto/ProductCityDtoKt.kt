/*
 * Converts a ProductCityDto to the domain ProductCity, passing the city's name and id to each
 * owner's conversion and always marking the row as a list item; an empty owner list gives a city
 * with no owners.
 */
package com.obrevik.nmfrticket.network.dto

import com.obrevik.common.domain.model.RowType
import com.obrevik.nmfrticket.domain.model.ProductCity

/**
 * ProductCityDto'dan domain model dönüşümü
 */
fun ProductCityDto.toProductCity(): ProductCity {
  val actualCityId: String = cityId
  val actualCityName: String = cityName
  val owners = productOwners.map { it.toProductOwner(actualCityName, actualCityId) }
  return ProductCity(
      cityId = actualCityId,
      cityName = actualCityName,
      productOwners = owners,
      rowType = RowType.LIST_ITEM
  )
}
