/*
 * Converts network place DTOs and their paged wrapper into domain models, filling in defaults for
 * absent values.
 */
package com.obrevik.places.network.dto

import com.obrevik.common.domain.model.PagedList
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.network.dto.toMediaItem
import com.obrevik.places.list.domain.models.PlaceListItem

fun PagedListDto<PlaceListItemDto>.toPlaceListItemPage(): PagedList<PlaceListItem> {
  return PagedList(
      list = result.map { it.toPlaceListItem() },
      totalCount = totalCount
  )
}

fun PlaceListItemDto.toPlaceListItem(): PlaceListItem {
  // Absent booleans become false. A distanceInKm that is not a Double, such as the string "2.5",
  // becomes null. Contacts whose toContact returns null are dropped.
  return PlaceListItem(
      guid = id,
      address = address?.toAddress(),
      name = name,
      media = media?.map { it.toMediaItem() },
      ratings = ratings?.toRatings(),
      distanceInKm = distanceInKm as? Double,
      services = services,
      contact = contact?.mapNotNull { it.toContact() },
      isOpen = isOpen ?: false,
      hasACoupon = hasACoupon ?: false,
      bookable = bookable ?: false
  )
}
