/*
 * Maps the gallery network DTOs onto the gallery model types field by field, keeping nulls. A null
 * type stays null and is not mapped.
 */
package com.obrevik.common.network.dto

import com.obrevik.common.gallery.MediaItem
import com.obrevik.common.gallery.MediaItemType

internal fun MediaItemDto.toMediaItem(): MediaItem = MediaItem(
    type = type?.toMediaItemType(),
    link = link,
    title = title
)

internal fun MediaItemTypeDto.toMediaItemType(): MediaItemType = MediaItemType(
  name = name,
  label = label
)
